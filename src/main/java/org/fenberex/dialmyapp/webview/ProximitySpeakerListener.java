/*
 * Switches the speakerphone from proximity readings while a silent sound plays: near means the
 * earpiece, and far means the speaker unless a headset is connected.
 */
package org.fenberex.dialmyapp.webview;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;

class ProximitySpeakerListener implements SensorEventListener {
    final PlaySoundCallback this$1;
    final Sensor val$proximitySensor;
    final AudioManager val$audioManager;

    ProximitySpeakerListener(final PlaySoundCallback this$1, final Sensor val$proximitySensor, final AudioManager val$audioManager) {
        this.this$1 = this$1;
        this.val$proximitySensor = val$proximitySensor;
        this.val$audioManager = val$audioManager;
    }

    public void onSensorChanged(final SensorEvent sensorEvent) {
        // A reading below the sensor's maximum range counts as near. For example, with a 5 cm
        // range, a reading of 0 turns the speaker off and a reading of 5 turns it on.
        if (sensorEvent.values[0] < this.val$proximitySensor.getMaximumRange()) {
            this.val$audioManager.setSpeakerphoneOn(false);
        }
        else if (!PhonePlugin.isHeadsetConnected(this.val$audioManager)) {
            this.val$audioManager.setSpeakerphoneOn(true);
        }
    }

    /**
     * Accuracy changes need no action.
     */
    public void onAccuracyChanged(final Sensor sensor, final int n) {
    }
}
