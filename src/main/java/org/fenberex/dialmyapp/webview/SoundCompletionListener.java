/*
 * Undoes the audio setup of a silent PlaySoundCallback play once the media player finishes. It
 * stops proximity updates, puts back the audio mode and speakerphone state read before playback,
 * and closes the source stream.
 */
package org.fenberex.dialmyapp.webview;

import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;
import java.io.InputStream;

class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    final PlaySoundCallback this$1;
    final SensorManager val$sensorManager;
    final SensorEventListener val$proximityListener;
    final AudioManager val$audioManager;
    final int val$previousMode;
    final boolean val$wasSpeakerOn;
    final InputStream val$stream;

    SoundCompletionListener(final PlaySoundCallback this$1, final SensorManager val$sensorManager, final SensorEventListener val$proximityListener, final AudioManager val$audioManager, final int val$previousMode, final boolean val$wasSpeakerOn, final InputStream val$stream) {
        this.this$1 = this$1;
        this.val$sensorManager = val$sensorManager;
        this.val$proximityListener = val$proximityListener;
        this.val$audioManager = val$audioManager;
        this.val$previousMode = val$previousMode;
        this.val$wasSpeakerOn = val$wasSpeakerOn;
        this.val$stream = val$stream;
    }

    public void onCompletion(final MediaPlayer mediaPlayer) {
        // Unregistering stops proximity events from switching the speaker after playback has
        // ended.
        if (this.val$sensorManager != null) {
            this.val$sensorManager.unregisterListener(this.val$proximityListener);
        }
        // These values were read before PlaySoundCallback changed them.
        this.val$audioManager.setMode(this.val$previousMode);
        this.val$audioManager.setSpeakerphoneOn(this.val$wasSpeakerOn);
        if (this.val$stream != null) {
            try {
                // The stream is closed only here, so on this path it stays open for the whole
                // playback. A failure to close is only printed.
                this.val$stream.close();
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
