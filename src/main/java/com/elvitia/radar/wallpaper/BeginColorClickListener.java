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
        // Read only once, when the listener is built. Colors saved later are not reflected, so the
        // dialog reopens with the color stored when the screen opened.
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
