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
	public void onColorChanged(Paint color) {
		// A hue pick resets the sat/val picker to that pure hue, then updates the preview and the
		// working color.
		this.picker.setColor(color.getColor());
		this.preview.setColor(color.getColor());
		this.dialog.paint.setColor(color.getColor());
	}
}
