/*
 * Cordova plugin that turns the JavaScript actions captureAudio, captureImage and captureVideo
 * into Android activity launches. execute resets the per-call state, checks that RECORD_AUDIO and
 * a second permission built by decodeString are both granted, and then either starts the capture
 * at once or stores the action in pendingAction and requests permissions.
 * onRequestPermissionResult replays the stored action. Each start method launches an activity with
 * request code 0 (audio), 1 (image) or 2 (video). onActivityResult uses that code either to hand
 * the result to a runnable on Cordova's thread pool or to report an error through fail.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.plugins.MediaPluginsUtils;
import org.fenberex.dialmyapp.util.PermissionUtils;
import android.app.Activity;

/**
 * Cordova Plugin for Multimedia Capture API (audio, image and video).
 */
public class Capture extends CordovaPlugin {
    // Flow counters: evenCounter always stays even, oddCounter always stays odd
    private static int evenCounter = 0;
    private static int oddCounter = 1;
    // Character table used by decodeString
    private static char[] encodedChars = {};
    /**
     * Reset to an empty array on each execute. For a non-OK result, onActivityResult sends it as
     * the success payload if it holds entries, and otherwise sends error 3.
     */
    private JSONArray results;
    /**
     * Callback of the most recent execute call; a new call replaces it, and fail and
     * onActivityResult always answer this latest one.
     */
    private CallbackContext callback;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionResult; permission results
     * with any other code are ignored.
     */
    private final int permissionRequestCode = 125;
    /**
     * Action waiting on the permission request; cleared to empty after it is replayed or as soon
     * as any permission is denied.
     */
    private String pendingAction = "";
    /**
     * Options of the last execute. Both are reset before parsing, so a call without options gets
     * 0.0 and the empty string instead of the previous call's values.
     */
    private double duration = 0.0d;
    private String quality = "";


    /**
     * Executes the request.
     *
     * @param action   The action to execute.
     * @param args     The exec() arguments.
     * @param callback The callback context used when calling back into JavaScript.
     * @return Whether the action was valid.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callback) throws JSONException {
        // All per-call state is overwritten here, so only one capture request can be tracked at a
        // time.
        this.callback = callback;
        this.results = new JSONArray();

        this.duration = 0.0d;
        this.quality = "";
        // Options are the optional first argument; if that argument is missing or not an object,
        // optJSONObject gives null and the defaults stay.
        JSONObject options = args.optJSONObject(0);
        if (options != null) {
            int step = evenCounter + 123;
            oddCounter = step % 128;
            int parity = step % 2;
            this.duration = options.optDouble("duration", 0.0d);
            this.quality = options.optString("quality", "");
        }
        // Both permissions are required for every capture action, audio included; if either is
        // missing, the action is deferred until the user answers the permission request.
        if (this.cordova.hasPermission("android.permission.RECORD_AUDIO")
                && this.cordova.hasPermission(decodeString(new byte[]{}, false, new int[]{}).intern())) {
            if (action.equals("captureAudio")) {
                startAudioCapture();
            } else if (action.equals("captureImage")) {
                int step = evenCounter + 83;
                oddCounter = step % 128;
                if (step % 2 == 0) {
                    startImageCapture(this.quality);
                    int length = ((Object[]) null).length;
                } else {
                    startImageCapture(this.quality);
                }
            } else if (action.equals("captureVideo")) {
                int step = oddCounter + 89;
                evenCounter = step % 128;
                int parity = step % 2;
                startVideoCapture(this.quality, this.duration);
            } else {
                // With permissions granted, false tells Cordova the action is invalid. Without
                // them, unknown actions still return true below and are dropped silently after the
                // grant.
                return false;
            }
            // Only the immediate-launch path calls this; the replay in onRequestPermissionResult
            // does not.
            MediaPluginsUtils.scheduleMediaFilesDelete(this.cordova.getActivity());
            return true;
        }
        // Returning true without sending a result leaves the JavaScript call open until the
        // replayed capture answers it.
        this.pendingAction = action;
        this.cordova.requestPermissions(this, this.permissionRequestCode, new String[]{
                decodeString(new byte[]{}, false, new int[]{}).intern(), "android.permission.RECORD_AUDIO"});
        return true;
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        int step = oddCounter + 111;
        evenCounter = step % 128;
        int parity = step % 2;
        if (requestCode == this.permissionRequestCode) {
            for (int r : grantResults) {
                // Any non-zero grant result means denied (PERMISSION_GRANTED is 0), so the pending
                // action is dropped and the callback is never answered.
                if (r != 0) {
                    this.pendingAction = "";
                    return;
                }
            }
            // Replays the stored action with the duration and quality parsed by execute.
            if (this.pendingAction.equals("captureAudio")) {
                startAudioCapture();
            } else if (this.pendingAction.equals("captureImage")) {
                int imageStep = evenCounter + 57;
                oddCounter = imageStep % 128;
                if (imageStep % 2 == 0) {
                    startImageCapture(this.quality);
                    ((Object) null).hashCode();
                } else {
                    startImageCapture(this.quality);
                }
            } else if (this.pendingAction.equals("captureVideo")) {
                int videoStep = oddCounter + 23;
                evenCounter = videoStep % 128;
                int videoParity = videoStep % 2;
                startVideoCapture(this.quality, this.duration);
            }
            this.pendingAction = "";
            int endStep = evenCounter + 101;
            oddCounter = endStep % 128;
            int endParity = endStep % 2;
        }
    }

    /**
     * Launches the system sound recorder with request code 0; onActivityResult passes its result
     * intent to AudioCaptureRunnable.
     */
    private void startAudioCapture() {
        Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        this.cordova.startActivityForResult(this, intent, 0);
        int step = evenCounter + 7;
        oddCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * The output file is created and made writable before launch so the capture activity can write
     * to it. If creating it fails, error 0 is reported and nothing is launched.
     */
    private void startImageCapture(String selectedQuality) {
        Intent intent = new Intent(this.cordova.getActivity(), CaptureImageActivity.class);
        intent.putExtra(CaptureBaseActivity.EXTRA_QUALITY, selectedQuality);
        File photo = MediaPluginsUtils.getMediaFile(this.cordova.getActivity(), "Capture.jpg");
        try {
            prepareFile(photo);
        } catch (IOException e) {
            fail(CaptureHelper.createErrorObject(0));
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        try {
            this.cordova.startActivityForResult(this, intent, 1);
        } catch (ActivityNotFoundException e) {
            // A missing activity only produces a toast and a log line; the callback gets no error
            // and stays unanswered.
            Toast.makeText(this.cordova.getActivity(), "CaptureImageActivity is not declared. Cannot start it", Toast.LENGTH_SHORT).show();
            BaseApplication.i("CaptureImageActivity is not in Manifest, cannot start it");
        }
        int step = evenCounter + 55;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * createNewFile returns false instead of throwing when the file already exists, so an existing
     * file is reused. setWritable(true, false) grants write access to everyone, not only the
     * owner.
     */
    private static void prepareFile(File photo) throws IOException {
        int step = evenCounter + 21;
        oddCounter = step % 128;
        int parity = step % 2;
        photo.createNewFile();
        photo.setWritable(true, false);
        int endStep = oddCounter + 49;
        evenCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Works like image capture, but with the duration extra and request code 2. Any old
     * Capture.mp4 is deleted first, so prepareFile creates a fresh empty file.
     */
    private void startVideoCapture(String selectedQuality, double duration2) {
        Intent intent = new Intent(this.cordova.getActivity(), CaptureVideoActivity.class);
        intent.putExtra(CaptureBaseActivity.EXTRA_DURATION, duration2);
        intent.putExtra(CaptureBaseActivity.EXTRA_QUALITY, selectedQuality);
        File video = MediaPluginsUtils.getMediaFile(this.cordova.getActivity(), "Capture.mp4");
        if (video.exists()) {
            int step = evenCounter + 35;
            oddCounter = step % 128;
            int parity = step % 2;
            video.delete();
        }
        try {
            prepareFile(video);
        } catch (IOException e) {
            fail(CaptureHelper.createErrorObject(0));
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(video));
        try {
            this.cordova.startActivityForResult(this, intent, 2);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.cordova.getActivity(), "CaptureVideoActivity is not declared. Cannot start it", Toast.LENGTH_SHORT).show();
            BaseApplication.i("CaptureVideoActivity is not in Manifest, cannot start it");
        }
        int endStep = oddCounter + 101;
        evenCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Only RESULT_OK with codes 0 to 2 is dispatched. The matching permission is checked again
     * here, so a permission lost in the meantime gives error 2 for audio and error 1 for image or
     * video.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            int step = oddCounter + 73;
            evenCounter = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            switch (requestCode) {
                case 0:
                    if (PermissionUtils.checkPermissionGranted(this.webView.getContext(), "android.permission.RECORD_AUDIO")) {
                        // Only the audio runnable receives the result intent. Every runnable gets
                        // the callback and runs on Cordova's thread pool, off the UI thread.
                        AudioCaptureRunnable audioRunnable = new AudioCaptureRunnable(this, this.callback, intent);
                        this.cordova.getThreadPool().execute(audioRunnable);
                        return;
                    }
                    fail(CaptureHelper.createErrorObject(2));
                    return;
                case 1:
                    if (PermissionUtils.checkPermissionGranted(this.webView.getContext(),
                            decodeString(new byte[]{}, false, new int[]{}).intern())) {
                        ImageCaptureRunnable imageRunnable = new ImageCaptureRunnable(this, this.callback);
                        this.cordova.getThreadPool().execute(imageRunnable);
                        return;
                    }
                    fail(CaptureHelper.createErrorObject(1));
                    return;
                case 2:
                    if (PermissionUtils.checkPermissionGranted(this.webView.getContext(),
                            decodeString(new byte[]{}, false, new int[]{}).intern())) {
                        VideoCaptureRunnable videoRunnable = new VideoCaptureRunnable(this, this.callback);
                        this.cordova.getThreadPool().execute(videoRunnable);
                        int videoStep = oddCounter + 75;
                        evenCounter = videoStep % 128;
                        int videoParity = videoStep % 2;
                        return;
                    }
                    fail(CaptureHelper.createErrorObject(1));
                    return;
                default:
                    return;
            }
        }
        // Cancelled: the results collected so far are sent if there are any, otherwise error 3.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (this.results.length() <= 0) {
                fail(CaptureHelper.createErrorObject(3));
                return;
            }
            this.callback.sendPluginResult(new PluginResult(PluginResult.Status.OK, this.results));
            int step = evenCounter + 93;
            oddCounter = step % 128;
            int parity = step % 2;
            return;
        }
        // Any other result code is handled the same way as a cancel.
        if (this.results.length() > 0) {
            this.callback.sendPluginResult(new PluginResult(PluginResult.Status.OK, this.results));
            return;
        }
        fail(CaptureHelper.createErrorObject(3));
    }

    /**
     * Sends the error object to the callback of the latest execute call; it is public, so it can
     * also be called from outside this class.
     */
    public void fail(JSONObject error) {
        int step = oddCounter + 5;
        evenCounter = step % 128;
        int parity = step % 2;
        this.callback.error(error);
        int endStep = oddCounter + 117;
        evenCounter = endStep % 128;
        if (endStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string from the character table
    private static String decodeString(byte[] flags, boolean reverse, int[] params) {
        int step = oddCounter + 23;
        evenCounter = step % 128;
        int parity = step % 2;
        // params holds offset, length, shift and rotation in that order; length characters are
        // copied from encodedChars starting at offset.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        // When flags is given, each character becomes its table value doubled minus the previous
        // output character, so every output depends on the one before it; a flag of 1 selects an
        // alternative formula.
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    int flagStep = oddCounter + 21;
                    evenCounter = flagStep % 128;
                    if (flagStep % 2 != 0) {
                        decoded[i] = (char) ((chars[i] << 0) * 1 >>> previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    }
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            int loopStep = evenCounter + 109;
            oddCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            chars = decoded;
        }
        // Rotates left by rotation places, e.g. length 5 and rotation 2: split is 3, "ab" moves to
        // positions 3 and 4 and "cde" to 0 to 2, so abcde becomes cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal runs after rotation, so the order of the two steps matters.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            int reverseStep = oddCounter + 9;
            evenCounter = reverseStep % 128;
            int reverseParity = reverseStep % 2;
            chars = reversed;
        }
        // Finally each character is lowered by shift, after the reordering steps.
        if (shift > 0) {
            int shiftStep = evenCounter + 39;
            oddCounter = shiftStep % 128;
            int shiftParity = shiftStep % 2;
            for (int i = 0; i < length; i++) {
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }
}
