package org.fenberex.dialmyapp.plugins.mediacapture;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.fenberex.dialmyapp.plugins.MediaPluginsUtils;

import java.io.File;

/** Hands the page the file that CaptureVideoActivity wrote (Capture.mp4), or the "no media files" error when it is empty. */
class VideoCaptureRunnable extends BaseCaptureRunnable {

    VideoCaptureRunnable(Capture capture, CallbackContext callbackContext) {
        super(capture, callbackContext);
    }

    @Override
    public void run() {
        final File file = MediaPluginsUtils.getMediaFile(capture.cordova.getActivity(), "Capture.mp4");
        if (!file.exists() || file.length() == 0) {
            sendPluginResult(new PluginResult(PluginResult.Status.ERROR, CaptureHelper.createErrorObject(CaptureHelper.CAPTURE_NO_MEDIA_FILES)));
            return;
        }
        sendPluginResult(new PluginResult(PluginResult.Status.OK, new JSONArray().put(createMediaFile(file))));
    }
}
