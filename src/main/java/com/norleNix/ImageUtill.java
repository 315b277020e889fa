package com.norleNix;

import android.net.Uri;

/**
 * Static state shared across screens; StartPip sets selectedImageUri after a gallery pick and
 * clears it after a camera shot, and the editor shows that photo.
 */
public class ImageUtill {

	public static Uri selectedImageUri;

}
