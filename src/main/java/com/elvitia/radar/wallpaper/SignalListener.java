/*
 * Forwards each signal change to the engine: stores the snapshot first, since updateSignalStrength
 * reads that field, then recomputes the gauge level.
 */
package com.elvitia.radar.wallpaper;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

class SignalListener extends PhoneStateListener {

    final ClockEngine engine;

    SignalListener(ClockEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        this.engine.signalStrength = signalStrength;

        this.engine.updateSignalStrength();
    }
}
