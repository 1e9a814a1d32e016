package com.selrelio.core.util;

import com.badlogic.gdx.graphics.Color;

/** Small drawing helpers. */
public class GTools {

	/** The colour of an RGBA8888 int, e.g. 0xFF000080 is red at half alpha. */
	public static Color getColor(int rgba) {
		return new Color(rgba);
	}
}
