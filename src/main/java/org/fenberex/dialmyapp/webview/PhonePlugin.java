package org.fenberex.dialmyapp.webview;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.IOException;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.json.JSONException;

/**
 * The caller-id pages' phone plugin: "playSound" plays a sound file (args: its path, and whether to play it
 * silently, that is through the earpiece with the proximity sensor switching to the speaker away from the
 * ear). PlaySoundCallback receives the file's stream and plays it; one sound loads at a time.
 */
public class PhonePlugin extends PlatformPlugin {
    static boolean loadingSound;

    MediaPlayer mediaPlayer;

    static boolean isHeadsetConnected(AudioManager audioManager) {
        return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn();
    }

    @Override
    protected ResType handle(String action, CordovaArgs args, CallbackContext callbackContext, boolean fromUi) throws JSONException {
        if (!"playSound".equals(action)) {
            return ResType.WRONG;
        }
        if (loadingSound) {
            return ResType.SYNC;
        }
        loadingSound = true;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        PlaySoundCallback callback = new PlaySoundCallback(this, args.optBoolean(1));
        try {
            callback.onSucceed(new FileInputStream(args.getString(0)));
        } catch (IOException e) {
            callback.onError(0, e.getMessage());
        }
        return ResType.SYNC;
    }
}
