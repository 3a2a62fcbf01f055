/*
 * Handles hue changes. It sends the new color to the saturation/value picker, so that picker's hue
 * and gradient follow, then to the preview and to the dialog's working paint.
 */
package com.elvitia.droid.colorpicker;

import android.graphics.Paint;

class PickerColorListener implements ColorChangeListener {
	final ColorSelector picker;
	final PreviewView preview;
	final PickerDialog dialog;


	PickerColorListener(PickerDialog dialog, ColorSelector picker, PreviewView preview) {
		this.dialog = dialog;
		this.picker = picker;
		this.preview = preview;
	}

	@Override
	public void onColorChanged(Paint paint) {
		// The picker's setColor does not call its own listener, so this does not start a loop back
		// into the preview listener.
		this.picker.setColor(paint.getColor());
		this.preview.setColor(paint.getColor());
		this.dialog.paint.setColor(paint.getColor());
	}
}
