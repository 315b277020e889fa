package com.model;

/**
 * One text preset of the editor: count texts, each with its text, size, "#rrggbb" colour, x and y
 * in pixels within the cake area, and font asset path, indexed in the order given.
 */
public class HNYTextModel {

	public int count;
	public String[] text, color, font;
	public int[] size, x, y;

	public HNYTextModel(int count, String text1, int size1, String color1, int x1, int y1, String font1,
			String text2, int size2, String color2, int x2, int y2, String font2) {
		this.count = count;
		text = new String[] { text1, text2 };
		size = new int[] { size1, size2 };
		color = new String[] { color1, color2 };
		x = new int[] { x1, x2 };
		y = new int[] { y1, y2 };
		font = new String[] { font1, font2 };
	}
}
