/*
 * Home screen that loads a banner ad, sets up the shared image loader and opens
 * HNYGreetingPhotoActivity in three ways. The classic button opens it directly, the gallery button
 * opens it after an image pick, and the camera button opens it after a capture into mFileTemp. A
 * background task lists the .jpg files in an app-named folder on external storage and shows them
 * in a grid through SaveGallaryAlbumAdapter. The keep-screen-on flag is set in onCreate and
 * onRestart and cleared in onStop and onDestroy. The chosen image reaches the next screen through
 * ImageUtill.selectedImageUri.
 */
package com.telmebex.nameonanniversarycake;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.adapter.SaveGallaryAlbumAdapter;
import com.norleNix.ImageUtill;
import com.norleNix.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.util.ArrayList;

public class StartPip extends Activity {

	/**
	 * Static, so other screens can reach the capture file; it is assigned in onCreate and is null
	 * before then.
	 */
	public static File mFileTemp;
	/**
	 * Of these request codes, only RESULT_FROM_INSTA_GALLERY and RESULT_FROM_INSTA_CAMERA are sent
	 * or handled in this class.
	 */
	public static final int RESULT_FROM_PIP_CAMERA = 1;
	public static final int RESULT_FROM_PIP_GALLERY = 2;
	public static final int RESULT_FROM_INSTA_CAMERA = 3;
	public static final int RESULT_FROM_INSTA_GALLERY = 4;
	public static final int RESULT_FROM_ART_CAMERA = 5;
	public static final int RESULT_FROM_ART_GALLERY = 6;

	ImageView  camera, Gallery, btn_editor3Dframe, btn_editorArt, btnClassic, StartPIP;
	LinearLayout llEditor,ll_addlayout;
	PopupWindow pwindo;
	Context ctx;
	GridView lvImageList;
	ArrayList<String> imgList;
	ImageLoader imageLoader;
	ImageLoader imgLoader;
	Uri selectedImageUri;
	Bitmap OrientationImage;
	Button btnMore;


	OnClickListener onclickMore = new OnClickListener() {

		@Override
		public void onClick(View v) {

			// Hands a fixed web URL to whatever app handles ACTION_VIEW.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_main);

		AdRequest adRequest = new AdRequest.Builder().build();
		final AdView adView = findViewById(R.id.adView);
		adView.loadAd(adRequest);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Must run before loadCursordata executes, because onPostExecute passes imgLoader into the
		// grid adapter.
		initImageLoader();

		String state = Environment.getExternalStorageState();

		// When external storage is not mounted, the temp file goes to the app's private files
		// directory instead, for example getFilesDir()/temp_photo.jpg.
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			mFileTemp = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
		} else {
			mFileTemp = new File(getFilesDir(), "temp_photo.jpg");
		}

		// Assigned before the task starts at the end of onCreate, because onPreExecute builds its
		// ProgressDialog from ctx.
		ctx = this;

		lvImageList = findViewById(R.id.lvImageList);
		btnMore = findViewById(R.id.btn_more);
		btnMore.setOnClickListener(onclickMore);
		llEditor = findViewById(R.id.llEditor);

 		btnClassic = findViewById(R.id.btn_classic);
		btnClassic.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Resets the shared name before opening the photo screen; TextDimensions reads
				// Utils.name whenever it is constructed. This value's spacing differs from Utils'
				// initial "Mr. \n & \n Mrs.".
				Utils.name ="Mr.\n & \n Mrs.";
				startActivity(new Intent(StartPip.this,HNYGreetingPhotoActivity.class));
				
			}
		});

		Gallery = findViewById(R.id.btn_gallery);
		Gallery.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
						RESULT_FROM_INSTA_GALLERY);
			}
		});

		camera = findViewById(R.id.btn_camera);
		camera.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// The camera app writes the full image to mFileTemp through a file URI, so the
				// result intent carries no image data.
				cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFileTemp));
				startActivityForResult(cameraIntent, RESULT_FROM_INSTA_CAMERA);
			}
		});
		
		new loadCursordata().execute();
	}


	/**
	 * getPackageInfo throws when the package is not installed; the catch turns that into false, so
	 * any failure reads as "not installed".
	 */
	private boolean checkPackageExist(String packagename) {
		PackageManager pm = getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_META_DATA);
			app_installed = true;
		} catch (Exception e) {
			app_installed = false;
		}
		return app_installed;
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results fall through untouched, and the user stays on this screen.
		if (resultCode == RESULT_OK) {

			switch (requestCode) {


			case RESULT_FROM_INSTA_GALLERY:

				// The picked image's URI is published statically so HNYGreetingPhotoActivity can
				// read it.
				selectedImageUri = data.getData();
				ImageUtill.selectedImageUri = selectedImageUri;
				startActivity(new Intent(StartPip.this,HNYGreetingPhotoActivity.class));
				break;

			case RESULT_FROM_INSTA_CAMERA:

				// Clears any earlier gallery URI so it cannot be reused for a camera capture; the
				// captured image sits in mFileTemp. Unlike the gallery branch, this one finishes
				// the home screen before starting the next.
				ImageUtill.selectedImageUri = null;
				finish();
				startActivity(new Intent(this,HNYGreetingPhotoActivity.class));
				break;

			default:
				break;

			}
		}
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
		finish();
	}

	@Override
	public void onBackPressed() {
		finish();
		System.gc();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onStop() {
		// Paired with the addFlags in onCreate and onRestart so the keep-screen-on flag is held
		// only while visible.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
		if (imgLoader != null) {
			imgLoader.clearDiscCache();
			imgLoader.clearMemoryCache();
		}
	}

	private void initImageLoader() {
		Log.d("test", "init image loader");

		// RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, so a 1000x1000 thumbnail
		// takes about 2 MB rather than 4 MB. Images fade in over 400 ms.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(400)).build();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.memoryCache(new WeakMemoryCache()).defaultDisplayImageOptions(defaultOptions).build();

		// ImageLoader is a process-wide singleton, so this configuration also applies to other
		// users of getInstance().
		imgLoader = ImageLoader.getInstance();
		imgLoader.init(config);

	}

	class ViewHolder2 {
		ImageView ivVideoThumb;
		RelativeLayout ll;
	}

	// ////load data in grid
	class loadCursordata extends AsyncTask<Void, Void, Boolean> {

		Cursor ecursor = null;
		ProgressDialog pd = null;
		SaveGallaryAlbumAdapter imageadapter;

		@Override
		protected void onPreExecute() {
			// No dialog is shown if the activity is already finishing; pd then stays null, which
			// onPostExecute checks for.
			if (!StartPip.this.isFinishing()) {
				pd = new ProgressDialog(ctx);
				pd.setMessage("Loading...");
				pd.setCancelable(false);
				pd.setCanceledOnTouchOutside(true);
				pd.show();
			}
		}

		@Override
		protected Boolean doInBackground(Void... arg0) {

			// Scans a folder named after the app_name string, directly under the external storage
			// root.
			String pathex = Environment.getExternalStorageDirectory().getPath() + "/"
					+ getResources().getString(R.string.app_name);
			imgList = new ArrayList<String>();
			File Editorfile = new File(pathex);
			if (Editorfile.exists()) {
				// File.list() returns null on an I/O error or when the path is not a directory, so
				// that case leaves imgList empty.
				String[] FileList = Editorfile.list();
				if (FileList != null) {
					for (String file : FileList) {
						File imgFile = new File(Editorfile.getPath() + "/" + file);
						// This is a plain suffix test: "a.jpg" matches, while "a.JPG" and "a.jpeg"
						// do not.
						if (imgFile.getName().endsWith("jpg")) {
							imgList.add(imgFile.getPath());
						}
					}
				}
			}

			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {

			// The dialog may be absent, or already dismissed through an outside touch.
			if (pd != null && pd.isShowing()) {
				pd.dismiss();
			}
			// Runs on the main thread after imgList is fully built; if the folder is missing, the
			// grid gets an empty list.
			imageadapter = new SaveGallaryAlbumAdapter(StartPip.this, imgList, imgLoader);
			lvImageList.setAdapter(imageadapter);

		}
	}
}
