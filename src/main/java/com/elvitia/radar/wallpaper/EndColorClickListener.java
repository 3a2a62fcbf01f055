package com.elvitia.radar.wallpaper;

import android.preference.Preference;

import com.elvitia.droid.colorpicker.PickerDialog;
import com.elvitia.radar.clock.ColorIds;
import com.elvitia.radar.clock.StringIds;

class EndColorClickListener implements Preference.OnPreferenceClickListener {

    final RadarClockSettings settings;
    int endColor;

    EndColorClickListener(RadarClockSettings settings) {
        this.settings = settings;
        // Read once, when the listener is built; the pick listener keeps it up to date with each
        // color saved.
        endColor = this.settings.preferences.getInt(this.settings.resources.getString(StringIds.colorEnd), this.settings.resources.getColor(ColorIds.end));
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        PickerDialog dialog = new PickerDialog( endColor );
        dialog.setColorListener( new EndColorPickListener(this) );
        dialog.show(this.settings.getFragmentManager(), "PickColorDialog");
        return true;
    }
}
