package com.elvitia.radar.wallpaper;

import android.preference.Preference;

import com.elvitia.droid.colorpicker.PickerDialog;
import com.elvitia.radar.clock.ColorIds;
import com.elvitia.radar.clock.StringIds;

class BeginColorClickListener implements Preference.OnPreferenceClickListener {

    final RadarClockSettings settings;
    int beginColor;

    BeginColorClickListener(RadarClockSettings settings) {
        this.settings = settings;
        // Read once, when the listener is built; the pick listener keeps it up to date with each
        // color saved.
        beginColor = this.settings.preferences.getInt(this.settings.resources.getString(StringIds.colorBegin), this.settings.resources.getColor(ColorIds.begin));
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        PickerDialog dialog = new PickerDialog( beginColor );
        dialog.setColorListener( new BeginColorPickListener(this) );
        dialog.show(settings.getFragmentManager(), "PickColorDialog");
        return true;
    }
}
