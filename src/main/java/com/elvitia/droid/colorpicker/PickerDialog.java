/*
 * Color picker dialog fragment that keeps the chosen color in one Paint shared with its helpers.
 * onCreateView wires up the inflated layout. The hue picker reports to a PickerColorListener,
 * which also retunes the saturation/value picker, and that picker reports to a
 * PreviewColorListener. Both listeners write into paint. Accept passes paint to the listener set
 * through setColorListener and closes the dialog; cancel only closes it.
 */
package com.elvitia.droid.colorpicker;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.elvitia.radar.clock.LayoutIds;
import com.elvitia.radar.clock.StringIds;
import com.elvitia.radar.clock.ViewIds;

public class PickerDialog extends DialogFragment {
	private static final String TAG = PickerDialog.class.getSimpleName();

	/**
	 * Read by AcceptClickListener; it must be set before the accept button is pressed.
	 */
	ColorChangeListener listener;

	/**
	 * The working color: the constructor gives its starting color and the picker listeners change
	 * it.
	 */
	final Paint paint;

	
	/**
	 * This no-argument constructor starts the picker at black.
	 */
	public PickerDialog() {
		this(Color.BLACK);
	}
	
	public PickerDialog(int initialColor) {
		paint = new Paint();
		paint.setColor(initialColor);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle has to run before the dialog is created, which is why it is called in onCreate
		// and not in onCreateView.
		setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Dialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		Log.d(TAG, "Creating view");
		getDialog().setTitle(StringIds.pick_a_color);

		// Load the layout
		View view = inflater.inflate(LayoutIds.color_picker, container, false);

		// Get a hold of the preview color view
		PreviewView preview = (PreviewView) view
				.findViewById(ViewIds.preview_new);
		// The preview keeps this Paint by reference, so preview.setColor and paint.setColor change
		// the same object here. Its left half shows a copy of the starting color.
		preview.setPaint(paint);

		// Get the Sat/Val picker
		ColorSelector satValPicker = (ColorSelector) view
				.findViewById(ViewIds.satval_picker);
		satValPicker.setOnColorChangedListener(new PreviewColorListener(this, preview));
		// setColor on either picker does not call its listener, so seeding the pickers leaves
		// paint unchanged.
		satValPicker.setColor(paint.getColor());

		// Get the Hue picker
		ColorSelector huePicker = (ColorSelector) view
				.findViewById(ViewIds.hue_picker);
		huePicker.setOnColorChangedListener(new PickerColorListener(this, satValPicker, preview));
		huePicker.setColor(paint.getColor());
		
		// Set up the buttons
		Button acceptButton = (Button)view.findViewById(ViewIds.picker_button_accept);
		acceptButton.setOnClickListener(new AcceptClickListener(this));
		
		Button cancelButton = (Button)view.findViewById(ViewIds.picker_button_cancel);
		cancelButton.setOnClickListener(new CancelClickListener(this));
		
		return view;
	}

	public void setColorListener(ColorChangeListener listener) {
		this.listener = listener;
	}
}
