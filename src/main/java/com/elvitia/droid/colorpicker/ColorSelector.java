package com.elvitia.droid.colorpicker;

/**
 * Contract for views that show a settable color and report colors the user picks.
 */
public interface ColorSelector {
	public void setColor(int color);

	public void setOnColorChangedListener(ColorChangeListener listener);
}
