package org.fenberex.dialmyapp.plugins.mediacapture;

import android.content.Intent;
import android.net.Uri;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

/** Hands the page the recording that the sound recorder returned (the result intent's data). */
class AudioCaptureRunnable extends BaseCaptureRunnable {
    private final Intent intent;

    AudioCaptureRunnable(Capture capture, CallbackContext callbackContext, Intent intent) {
        super(capture, callbackContext);
        this.intent = intent;
    }

    @Override
    public void run() {
        final Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            sendPluginResult(new PluginResult(PluginResult.Status.ERROR, CaptureHelper.createErrorObject(CaptureHelper.CAPTURE_NO_MEDIA_FILES)));
            return;
        }
        sendPluginResult(new PluginResult(PluginResult.Status.OK, new JSONArray().put(createMediaFile(data))));
    }
}
