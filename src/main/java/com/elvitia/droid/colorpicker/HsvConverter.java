package com.elvitia.droid.colorpicker;

import android.graphics.Color;

/**
 * Splits an ARGB color into hue (0 to 360), saturation and value (0 to 1).
 */
public final class HsvConverter {

	public static float[] toHsv(int color) {
		float[] hsv = new float[3];
		Color.colorToHSV(color, hsv);
		return hsv;
	}
}
