/*
 * Handles saturation/value changes: copies the picked color into the preview and into the dialog's
 * working paint.
 */
package com.elvitia.droid.colorpicker;

import android.graphics.Paint;

class PreviewColorListener implements ColorChangeListener {
	final PreviewView preview;
	final PickerDialog dialog;

	PreviewColorListener(PickerDialog dialog, PreviewView preview) {
		this.dialog = dialog;
		this.preview = preview;
	}

	@Override
	public void onColorChanged(Paint paint) {
		this.preview.setColor(paint.getColor());
		dialog.paint.setColor(paint.getColor());
	}
}
