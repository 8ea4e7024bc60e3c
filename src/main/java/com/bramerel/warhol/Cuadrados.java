package com.bramerel.warhol;

/**
 * One tile of the Warhol grid: its top left corner in the frame and the tag of its ImageView.
 */
public class Cuadrados {
	int left, top;
	String tag;

	public Cuadrados(int left, int top, String tag) {
		this.left = left;
		this.top = top;
		this.tag = tag;
	}
}
