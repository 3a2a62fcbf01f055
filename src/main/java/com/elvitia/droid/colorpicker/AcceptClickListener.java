/*
 * Accept button handler: hands the dialog's shared working paint to the dialog's listener, then
 * closes the dialog.
 */
package com.elvitia.droid.colorpicker;

import android.view.View;

class AcceptClickListener implements View.OnClickListener {
	final PickerDialog dialog;

	AcceptClickListener(PickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The listener must already be set through setColorListener, because it is called here
		// without a check.
		dialog.listener.onColorChanged(dialog.paint);
		dialog.dismiss();
	}
}
