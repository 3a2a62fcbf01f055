/*
 * Cancel button handler: closes the dialog without calling its listener.
 */
package com.elvitia.droid.colorpicker;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final PickerDialog dialog;

	CancelClickListener(PickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
