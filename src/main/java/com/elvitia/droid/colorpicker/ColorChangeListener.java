package com.elvitia.droid.colorpicker;

import android.graphics.Paint;

/**
 * Callback that receives a Paint whose color is the newly chosen color.
 */
public interface ColorChangeListener {
	public void onColorChanged(Paint paint);
}
