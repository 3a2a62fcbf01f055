/*
 * When the color picker reports a choice, saves it as the end color and updates the click
 * listener's copy, so the picker reopens on that color.
 */
package com.elvitia.radar.wallpaper;

import android.graphics.Paint;

import com.elvitia.droid.colorpicker.ColorChangeListener;

class EndColorPickListener implements ColorChangeListener {

    final EndColorClickListener clickListener;

    EndColorPickListener(EndColorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onColorChanged( Paint paint ) {
        clickListener.settings.saveColorEnd( paint.getColor() );
        clickListener.endColor = paint.getColor();
    }
}
