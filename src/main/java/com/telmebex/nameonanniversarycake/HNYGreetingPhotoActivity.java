package com.telmebex.nameonanniversarycake;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanleTec.CustomTextView;
import com.model.HNYTextModel;
import com.norleNix.ImageUtill;
import com.tallania.TextDimensions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Editor: shows a TextDimensions preset, greeting and names, over the chosen photo or a plain
 * cake; Next steps through the presets and Save writes the cake area as a JPG into the folder
 * that StartPip lists.
 */
public class HNYGreetingPhotoActivity extends Activity {

	FrameLayout flCake;
	ImageView ivCake;
	CustomTextView[] texts;
	Button btnNext, btnSave;
	int position = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_greeting_photo);

		flCake = findViewById(R.id.flCake);
		ivCake = findViewById(R.id.ivCake);
		texts = new CustomTextView[] { findViewById(R.id.tvGreeting), findViewById(R.id.tvName) };

		// A gallery pick first, else the camera's shot, else the plain cake.
		Uri photo = ImageUtill.selectedImageUri;
		if (photo == null && StartPip.mFileTemp != null && StartPip.mFileTemp.exists()) {
			photo = Uri.fromFile(StartPip.mFileTemp);
		}
		if (photo == null) {
			ivCake.setImageResource(R.drawable.cake_placeholder);
		} else {
			try (InputStream in = getContentResolver().openInputStream(photo)) {
				ivCake.setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (IOException e) {
				Log.e("photo", "photo not read", e);
			}
		}

		// Built here, after StartPip has set Utils.name, so the presets carry that name.
		new TextDimensions();
		showPreset();

		btnNext = findViewById(R.id.btnNext);
		btnNext.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				position = (position + 1) % TextDimensions.models.size();
				showPreset();
			}
		});

		btnSave = findViewById(R.id.btnSave);
		btnSave.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/"
						+ getResources().getString(R.string.app_name));
				dir.mkdirs();
				Bitmap bitmap = Bitmap.createBitmap(flCake.getWidth(), flCake.getHeight(), Bitmap.Config.ARGB_8888);
				flCake.draw(new Canvas(bitmap));
				try (FileOutputStream out = new FileOutputStream(new File(dir, "Cake_" + System.currentTimeMillis() + ".jpg"))) {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				} catch (IOException e) {
					Log.e("save", "cake not saved", e);
					return;
				}
				// CLEAR_TOP makes StartPip start anew, so its grid lists the new file.
				Intent intent = new Intent(HNYGreetingPhotoActivity.this, StartPip.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
	}

	/** Puts each text of the current preset on the cake, at x, y pixels within the cake area. */
	void showPreset() {
		HNYTextModel model = TextDimensions.models.get(position);
		for (int i = 0; i < model.count; i++) {
			texts[i].setText(model.text[i]);
			texts[i].setTextSize(model.size[i]);
			texts[i].setTextColor(Color.parseColor(model.color[i]));
			texts[i].setTextFont(model.font[i]);
			texts[i].setX(model.x[i]);
			texts[i].setY(model.y[i]);
		}
	}
}
