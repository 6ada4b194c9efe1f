/*
 * Plays a sound from a stream returned by an asynchronous load, using the media player and
 * application of the owning PhonePlugin. A normal play is set to full volume. A silent play is
 * routed through the voice-call stream to the earpiece. During it, a proximity listener switches
 * the speaker, and a completion listener restores the earlier audio state when playback ends.
 * PhonePlugin.loadingSound is cleared when loading fails or when playback starts.
 */
package org.fenberex.dialmyapp.webview;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.InputStream;

import support.CharCipher;

import org.fenberex.dialmyapp.util.ITypedCallback;

class PlaySoundCallback extends ITypedCallback {
    final PhonePlugin this$0;
    final boolean val$silent;
    // Obfuscation state counters
    private static int index;
    private static int counter = 1;
    private static long decodeKey = -179186707443447262L;

    PlaySoundCallback(final PhonePlugin this$0, final boolean val$silent) {
        this.this$0 = this$0;
        this.val$silent = val$silent;
    }

    @Override
    public void onSucceed(final Object result) {
        final int step = counter + 83;
        index = step % 128;
        if (step % 2 == 0) {
            // The result is cast to InputStream, so any other type throws ClassCastException here.
            this.onSucceed((InputStream) result);
        }
        else {
            this.onSucceed((InputStream) result);
            throw new NullPointerException();
        }
    }

    @Override
    public void onError(final int n, final String s) {
        final int step = counter + 93;
        index = step % 128;
        // A failed load only clears the flag, and nothing is played.
        PhonePlugin.loadingSound = false;
    }

    public void onSucceed(final InputStream inputStream) {
        final int step = counter + 73;
        index = step % 128;
        // A null stream returns without clearing loadingSound.
        if (inputStream == null) {
            return;
        }
        try {
            // The stream must be a FileInputStream because its file descriptor is given to the
            // player. Any other type throws ClassCastException, which the catch below prints, and
            // loadingSound stays true.
            this.this$0.mediaPlayer.setDataSource(((FileInputStream) inputStream).getFD());
            if (!this.val$silent) {
                this.this$0.mediaPlayer.setVolume(1.0f, 1.0f);
            }
            else {
                final AudioManager audioManager = (AudioManager) this.this$0.application.getSystemService(decodeString(new char[0], TextUtils.indexOf("", "", 0, 0)).intern());
                // Speakerphone state and mode are read before they are changed, so
                // SoundCompletionListener can put them back.
                final boolean speakerphoneOn = audioManager.isSpeakerphoneOn();
                final int mode = audioManager.getMode();
                if (Build.VERSION.SDK_INT >= 21) {
                    // Stream type 0 is AudioManager.STREAM_VOICE_CALL. On API 21 and later it is
                    // set as a legacy type in the attributes; below 21 it is set directly.
                    this.this$0.mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(0).build());
                    final int routeStep = counter + 19;
                    index = routeStep % 128;
                }
                else {
                    this.this$0.mediaPlayer.setAudioStreamType(0);
                }
                // Mode 2 is MODE_IN_CALL. With the speaker turned off, sound starts at the
                // earpiece.
                audioManager.setMode(2);
                audioManager.setSpeakerphoneOn(false);
                final SensorManager sensorManager = (SensorManager) this.this$0.application.getSystemService("sensor");
                // Type 8 is Sensor.TYPE_PROXIMITY.
                final Sensor defaultSensor = sensorManager.getDefaultSensor(8);
                final ProximitySpeakerListener proximityListener = new ProximitySpeakerListener(this, defaultSensor, audioManager);
                final int n3 = (sensorManager != null) ? 74 : 91;
                // The listener is registered only when sensorManager is non-null (n3 is 74). Rate
                // 0 is SENSOR_DELAY_FASTEST.
                if (n3 != 91) {
                    sensorManager.registerListener(proximityListener, defaultSensor, 0);
                }
                this.this$0.mediaPlayer.setOnCompletionListener(new SoundCompletionListener(this, sensorManager, proximityListener, audioManager, mode, speakerphoneOn, inputStream));
            }
            // prepare is synchronous and may throw. If it does, loadingSound is left true.
            this.this$0.mediaPlayer.prepare();
            this.this$0.mediaPlayer.setLooping(false);
            this.this$0.mediaPlayer.start();
            PhonePlugin.loadingSound = false;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Decodes an obfuscated string constant
    private static String decodeString(final char[] array, final int n) {
        final int seed = counter + 123;
        index = seed % 128;
        char[] chars;
        int position;
        if (seed % 2 != 0) {
            chars = CharCipher.decode(decodeKey, array, n);
            position = 3;
        }
        else {
            chars = CharCipher.decode(decodeKey, array, n);
            position = 4;
        }
        // Each char from position onward is XORed with one of the first four chars and with
        // (position − 4) times decodeKey, cut to 16 bits. At position 4 the shift is 0, so
        // chars[4] is XORed with chars[0] alone.
        while (position < chars.length) {
            final int step = index + 99;
            counter = step % 128;
            final long mixed = chars[position] ^ chars[position % 4];
            final long shift = position - 4;
            chars[position] = (char) (mixed ^ shift * decodeKey);
            position++;
        }
        // The first four chars are dropped, so the array needs at least four chars or this
        // constructor throws.
        final String s = new String(chars, 4, chars.length - 4);
        final int check = counter + 85;
        index = check % 128;
        if (check % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return s;
    }
}
