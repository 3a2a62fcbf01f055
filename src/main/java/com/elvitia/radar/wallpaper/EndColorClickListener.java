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
        // Read only once, when the listener is built. Colors saved later are not reflected, so the
        // dialog reopens with the color stored when the screen opened.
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
