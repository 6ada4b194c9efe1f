/*
 * Base for capture tasks that run as Runnables and report results through a Cordova
 * CallbackContext. Subclasses reach the shared Capture through capture or getCapture and send
 * results with sendPluginResult. Two createMediaFile overloads build a captured file's JSON, one
 * from a File and one from a Uri first mapped to a File by the web view's resource API. Each
 * overload puts the file name under a key whose text comes from readText, and puts the file URI
 * under fullPath.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import android.media.AudioTrack;
import android.net.Uri;
import android.view.ViewConfiguration;

import java.io.File;

import support.CharBlockCipher;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

// 采集任务的基类, 通过 CallbackContext 回传结果
public abstract class BaseCaptureRunnable implements Runnable {

    protected final Capture capture;
    private final CallbackContext callbackContext;

    public BaseCaptureRunnable(Capture capture, CallbackContext callbackContext) {
        this.capture = capture;
        this.callbackContext = callbackContext;
    }

    protected void sendPluginResult(PluginResult ret) {
        callbackContext.sendPluginResult(ret);
    }

    protected final Capture getCapture(){
        return capture;
    }

    /**
     * This is the key array for CharBlockCipher. readText clones it on each call, so the cipher
     * works on a fresh copy every time.
     */
    private static int[] table = {};

    // Creates a JSONObject representing the MediaFile object that was just captured.
    protected final JSONObject createMediaFile(File file) {
        JSONObject obj = new JSONObject();

        try {
            obj.put(readText(new int[]{-1334638338, 775737428}, 4 - (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1))).intern(), file.getName());
            obj.put("fullPath", file.toURI().toString());
        } catch(JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    protected final JSONObject createMediaFile(Uri uri) {
        // The Uri is mapped to a File first, so this overload fills the same two entries as the
        // File version.
        File file = capture.webView.getResourceApi().mapUriToFile(uri);
        JSONObject obj = new JSONObject();

        try {
            obj.put(readText(new int[]{-1334638338, 775737428}, 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), file.getName());
            obj.put("fullPath", file.toURI().toString());
        } catch(JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    // 每两个 int 拆成 4 个字符为一组解密, 取前 length 个字符组成字符串
    private static String readText(int[] data, int length) {
        // Each int packs two chars with the high 16 bits first, so each pair of ints forms a
        // 4-char block. CharBlockCipher.process transforms that block in place, and it is then
        // copied into out at twice the int index. data needs an even length because index+1 is
        // read for every pair. For example, two ints give four chars, and index goes 0, then stops
        // at 2.
        char[] block = new char[4];
        char[] out = new char[data.length << 1];
        int[] key = table.clone();
        int index = 0;
        while (index < data.length) {
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            CharBlockCipher.process(block, key, false);
            int pos = index << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
            index += 2;
        }
        // length must not exceed twice data.length, or the String constructor throws.
        return new String(out, 0, length);
    }
}
