/*
 * Process-wide static state shared between screens, including the couple's name text.
 */
package com.norleNix;

import java.util.ArrayList;

public class Utils {
	
	public static boolean packageisLoad = false;
	
	public static ArrayList<String> packArr = null;
	
	/**
	 * Read by TextDimensions when it builds its entries; StartPip overwrites it before opening the
	 * photo screen.
	 */
	public static String name ="Mr. \n & \n Mrs.";
	
}
