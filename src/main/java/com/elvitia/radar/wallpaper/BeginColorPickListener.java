/*
 * When the color picker reports a choice, saves it as the begin color and updates the click
 * listener's copy, so the picker reopens on the color just chosen.
 */
package com.elvitia.radar.wallpaper;

import android.graphics.Paint;

import com.elvitia.droid.colorpicker.ColorChangeListener;

class BeginColorPickListener implements ColorChangeListener {

    final BeginColorClickListener clickListener;

    BeginColorPickListener(BeginColorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onColorChanged( Paint paint ) {
        this.clickListener.settings.saveColorBegin( paint.getColor() );
        this.clickListener.beginColor = paint.getColor();
    }
}
