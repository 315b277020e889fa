/*
 * Exercises the start screen on the emulated platform. It covers the grid of saved JPGs, the More,
 * Classic, Gallery and Camera buttons with the intents they start and the results they take, and
 * back and destroy. startLoaded is shared with the editor test and the launcher. MediaScanner is
 * registered only by the camera test, to answer the media store's call about the camera's file
 * output.
 */
package com.telmebex.nameonanniversarycake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norleNix.ImageUtill;
import com.norleNix.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartPipTest {

	/**
	 * The intent a home screen sends, so StartPip starts as a launched app.
	 */
	static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

	/** Starts StartPip with the given intent and idles until its grid has an adapter. */
	static ActivityController<StartPip> startLoaded(Intent intent) throws InterruptedException {
		// The grid's adapter is set after work off the main thread, so setup alone may return
		// before it exists.
		ActivityController<StartPip> controller = Robolectric.buildActivity(StartPip.class, intent).setup();
		GridView grid = controller.get().findViewById(R.id.lvImageList);
		// Each pass sleeps 10 ms and then runs what was posted to the main looper. After 500
		// passes, about 5 s, it gives up and returns the controller even if the adapter is still
		// null.
		for (int i = 0; i < 500 && grid.getAdapter() == null; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		return controller;
	}

	/** Plays the media scanner that Android asks about the camera's file:// output: it answers that file's URI. */
	public static class MediaScanner extends ContentProvider {
		public Bundle call(String method, String path, Bundle extras) {
			Bundle found = new Bundle();
			// Answers with the file URI of the path it is given. The other members return null or
			// 0, since only call is asked for here.
			found.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
			return found;
		}
		public boolean onCreate() { return true; }
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Test
	public void gridListsOnlyTheNamesEndingInJpg() throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "Name On Anniversary Cake");
		dir.mkdirs();
		// Only a.jpg should be listed: b.png and d.jpeg end otherwise, and c.JPG shows the match
		// on the suffix is case-sensitive.
		for (String name : new String[] { "a.jpg", "b.png", "c.JPG", "d.jpeg" }) {
			new File(dir, name).createNewFile();
		}
		GridView grid = startLoaded(LAUNCHER).get().findViewById(R.id.lvImageList);
		assertEquals(1, grid.getAdapter().getCount());
		// The adapter's items are full paths, not bare names.
		assertEquals(new File(dir, "a.jpg").getPath(), grid.getAdapter().getItem(0));
	}

	@Test
	public void moreOpensTheStorePage() throws Exception {
		StartPip activity = startLoaded(LAUNCHER).get();
		activity.findViewById(R.id.btn_more).performClick();
		// More starts a plain VIEW intent, not one for a result.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The exact data string is compared, so any change to the page address fails here.
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", intent.getDataString());
	}

	@Test
	public void classicSetsTheNamesAndOpensTheEditor() throws Exception {
		// Seeds an old value, so the assert proves the click overwrote it.
		Utils.name = "old";
		StartPip activity = startLoaded(LAUNCHER).get();
		activity.findViewById(R.id.btn_classic).performClick();
		assertEquals("Mr.\n & \n Mrs.", Utils.name);
		assertEquals(HNYGreetingPhotoActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void galleryPickOpensTheEditorOnThePhoto() throws Exception {
		StartPip activity = startLoaded(LAUNCHER).get();
		activity.findViewById(R.id.btn_gallery).performClick();
		IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		// The request code is what routes the result to the gallery branch.
		assertEquals(StartPip.RESULT_FROM_INSTA_GALLERY, pick.requestCode);

		Uri photo = Uri.parse("content://media/external/images/media/7");
		// Delivers the result to StartPip as if the picker had returned this photo.
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
		assertEquals(photo, ImageUtill.selectedImageUri);
		assertEquals(HNYGreetingPhotoActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cameraShotClosesTheStartScreenAndOpensTheEditor() throws Exception {
		// A leftover gallery URI, so the later null check proves the camera result clears it.
		ImageUtill.selectedImageUri = Uri.parse("content://media/external/images/media/7");
		// Registered under the media store authority before StartPip starts, so the platform's
		// calls there during the camera flow reach MediaScanner.
		Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
		StartPip activity = startLoaded(LAUNCHER).get();
		activity.findViewById(R.id.btn_camera).performClick();
		IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
		// The shot is aimed at mFileTemp as a file URI, which is where the editor later looks.
		assertEquals(Uri.fromFile(StartPip.mFileTemp), shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		assertEquals(StartPip.RESULT_FROM_INSTA_CAMERA, shot.requestCode);

		// Cleared so that the null check after the cancel sees only what that result started.
		shadowOf(activity).clearNextStartedActivities();
		// A cancelled shot starts nothing and leaves the start screen open.
		shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());

		// OK with null data is enough, because the camera writes to the EXTRA_OUTPUT file rather
		// than returning data.
		shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
		assertNull(ImageUtill.selectedImageUri);
		assertTrue(activity.isFinishing());
		assertEquals(HNYGreetingPhotoActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backFinishesAndDestroyClearsTheImageCache() throws Exception {
		ActivityController<StartPip> controller = startLoaded(LAUNCHER);
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());

		// Puts a bitmap in the loader's memory cache, so the empty check after destroy proves
		// destroy cleared it.
		ImageLoader.getInstance().getMemoryCache().put("thumb", Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565));
		// Finishing alone does not destroy the activity, so the controller drives the rest of the
		// lifecycle.
		controller.pause().stop().destroy();
		assertTrue(ImageLoader.getInstance().getMemoryCache().keys().isEmpty());
	}
}
