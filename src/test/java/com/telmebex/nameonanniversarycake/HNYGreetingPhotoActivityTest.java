/*
 * Drives the editor the way the start screen opens it, on a tall emulated screen. The tests check
 * that the first preset's names and positions appear and that Next walks and wraps through the
 * presets. They check that a tap on a text opens a single edit popup whose Done applies only
 * non-empty input. They check that the placeholder shows unless the camera file holds an image,
 * and that Save writes a JPG and returns to a new start screen that lists it.
 */
package com.telmebex.nameonanniversarycake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanleTec.CustomTextView;
import com.norleNix.ImageUtill;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

// A tall screen, so that the presets' texts lie within the cake area.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h960dp")
public class HNYGreetingPhotoActivityTest {

	@Before
	public void clearThePhoto() {
		// The URI is static and outlives each test, so a photo left by another test would
		// otherwise replace the placeholder.
		ImageUtill.selectedImageUri = null;
	}

	/** Opens the editor as StartPip's Classic button does. */
	static HNYGreetingPhotoActivity openFromClassic() {
		// setup runs the lifecycle through resume. The Classic click only records the intent it
		// starts.
		StartPip start = Robolectric.buildActivity(StartPip.class).setup().get();
		start.findViewById(R.id.btn_classic).performClick();
		// The editor is built from that recorded intent, so it starts as it would after a real
		// click.
		return Robolectric.buildActivity(HNYGreetingPhotoActivity.class, shadowOf(start).getNextStartedActivity())
				.setup().get();
	}

	/** A tap through the window at the middle of the view; it opens one popup, not one per event. */
	static void tap(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// Window coordinates of the view's centre. A view at (100, 200) sized 80 by 40 gives x =
		// 140 and y = 220.
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		// Dispatching through the root view routes the events as a real touch would, so
		// hit-testing picks the text under the point.
		View decor = view.getRootView();
		long now = SystemClock.uptimeMillis();
		decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// Read between DOWN and UP. The popup must already exist here, and the assertSame after UP
		// shows UP left that same popup rather than opening another.
		PopupWindow opened = CustomTextView.popupEditText;
		decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		// Runs whatever the touch posted to the main thread before the popup is checked.
		ShadowLooper.idleMainLooper();
		assertSame(opened, CustomTextView.popupEditText);
		assertTrue(opened.isShowing());
	}

	@Test
	public void showsPresetZeroThenNextWalksAndWraps() {
		HNYGreetingPhotoActivity editor = openFromClassic();
		TextView greeting = editor.findViewById(R.id.tvGreeting), name = editor.findViewById(R.id.tvName);
		// Preset 0 carries the names that the Classic button stores, placed at 240, 670 px within
		// the cake area.
		assertEquals("Mr.\n & \n Mrs.", name.getText().toString());
		assertEquals(Color.parseColor("#d81b60"), name.getCurrentTextColor());
		assertEquals(240f, name.getX(), 0f);
		assertEquals(670f, name.getY(), 0f);

		View next = editor.findViewById(R.id.btnNext);
		next.performClick();
		assertEquals(Color.parseColor("#ffffff"), greeting.getCurrentTextColor());
		assertEquals(125f, greeting.getX(), 0f);
		// This makes thirty clicks in all. Position becomes 30 modulo the preset count, so the
		// checks below hold for the preset at that index, which has wrapped unless there are more
		// than 30 presets.
		for (int i = 1; i < 30; i++) {
			next.performClick();
		}
		assertEquals(Color.parseColor("#d81b60"), greeting.getCurrentTextColor());
		assertEquals(152f, greeting.getX(), 0f);
	}

	@Test
	public void doneOnTheTouchedTextPutsTheTypedTextAndKeepsItWhenEmpty() {
		HNYGreetingPhotoActivity editor = openFromClassic();
		TextView name = editor.findViewById(R.id.tvName);
		tap(name);
		// edText and popupEditText are static on CustomTextView, so the test reaches the popup
		// that the tap opened.
		CustomTextView.edText.setText("Ann & Bob");
		CustomTextView.popupEditText.getContentView().findViewById(R.id.btndone).performClick();
		assertEquals("Ann & Bob", name.getText().toString());
		assertFalse(CustomTextView.popupEditText.isShowing());

		tap(name);
		// With empty input, Done leaves the previous text in place, as the next assert shows.
		CustomTextView.edText.setText("");
		CustomTextView.popupEditText.getContentView().findViewById(R.id.btndone).performClick();
		assertEquals("Ann & Bob", name.getText().toString());
	}

	@Test
	public void showsTheCameraPhotoElseTheCake() throws Exception {
		ImageView cake = openFromClassic().findViewById(R.id.ivCake);
		// With no picked URI and no camera file, the editor falls back to the placeholder
		// resource.
		assertEquals(R.drawable.cake_placeholder, shadowOf(cake.getDrawable()).getCreatedFromResId());

		// Writes a real 64 by 48 image into the camera's output file, so the editor's file branch
		// has something to decode.
		FileOutputStream out = new FileOutputStream(StartPip.mFileTemp);
		Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// Built without an intent, because the editor reads only the static fields. A 64 px wide
		// drawable shows the file was decoded.
		ImageView photo = Robolectric.buildActivity(HNYGreetingPhotoActivity.class).setup().get().findViewById(R.id.ivCake);
		assertEquals(64, photo.getDrawable().getIntrinsicWidth());
	}

	@Test
	public void saveWritesAJpgThatTheStartScreenListsAnew() throws Exception {
		HNYGreetingPhotoActivity editor = openFromClassic();
		editor.findViewById(R.id.btnSave).performClick();
		// The folder name matches the app_name string that Save builds its path from. Exactly one
		// file is expected, since nothing else writes here in this test.
		File[] saved = new File(Environment.getExternalStorageDirectory(), "Name On Anniversary Cake").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
		// Save finishes the editor only after the file has been written.
		assertTrue(editor.isFinishing());

		Intent intent = shadowOf(editor).getNextStartedActivity();
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		// Starting StartPip from the recorded intent, with CLEAR_TOP set, shows the grid picks up
		// the new file as its first item.
		GridView grid = StartPipTest.startLoaded(intent).get().findViewById(R.id.lvImageList);
		assertEquals(saved[0].getPath(), grid.getAdapter().getItem(0));
	}
}
