/*
 * Cordova-style plugin that dispatches on the action string. The empty action carries analytics
 * commands (send pageview or event, set tracking-id) to GAManager. "post" sends a JSON POST
 * through RESTClient and answers through the call's own callback. "get" returns a bundled asset's
 * contents. The two encryption actions run EncodingUtil. Analytics results come back
 * asynchronously as EventBus events to processGAResponses, which answers through the shared
 * callbackContext field. The plugin registers on the bus at the first send command and unregisters
 * in onStop.
 */
package org.fenberex.dialmyapp.rest;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.InputStream;
import java.util.Iterator;

import support.PairCipher;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.encryption.EncodingUtil;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.StreamUtils;
import org.fenberex.dialmyapp.webview.PlatformPlugin;

public class HttpPlugin extends PlatformPlugin {

    private GAManager gaManager;
    private RESTClient restClient;
    /**
     * The context answered by processGAResponses; this is a different object from the callback
     * passed to handle.
     */
    private CallbackContext callbackContext;

    /**
     * The four key characters passed to PairCipher.decrypt for every pair in decode.
     */
    private static char key0 = '\uae9b';
    private static char key1 = '\u0467';
    private static char key2 = '\u566d';
    private static char key3 = '\u4d5d';

    @Override
    public ResType handle(String action, CordovaArgs args, final CallbackContext callback, boolean firstRun) throws JSONException {

        // For the empty action, args[0] names the analytics command; optString yields "" when an
        // argument is absent, so missing arguments fall through to the final ASYNC return.
        if ("".equals(action)) {
            String command = args.optString(0);
            if (("send".equals(command))) {
                // The isRegistered check prevents a second register call, which EventBus rejects
                // with an exception.
                if (!EventBus.getDefault().isRegistered(this))
                    EventBus.getDefault().register(this);
                String type = args.optString(1);
                if (("pageview".equals(type))) {
                    String url = args.optString(2);

                    gaManager.sendPageView(url);
                    // Analytics calls return ASYNC without touching the callback; their outcome
                    // arrives later through processGAResponses.
                    return ResType.ASYNC;
                } else if (decode(new char[]{}, 5 - ExpandableListView.getPackedPositionType(0L)).intern().equals(type)) {
                    String category = args.optString(2);
                    String action1 = args.optString(3);
                    String label = args.optString(4);
                    String value = args.optString(5);
                    String url = args.optString(6);
                    gaManager.sendEvent(category, action1, label, value, url);
                    return ResType.ASYNC;
                } else {
                    return ResType.ASYNC;
                }
            } else if (("set".equals(command))) {
                String property = args.optString(1);
                if (("tracking-id".equalsIgnoreCase(property))) {
                    String value = args.optString(2);
                    gaManager.setTrackingId(value);
                    return ResType.ASYNC;
                } else {
                    return ResType.ASYNC;
                }
            } else {
                return ResType.ASYNC;
            }
        } else if (("post".equals(action))) {
            String url = args.optString(0);
            JSONObject body = args.optJSONObject(1);
            JSONObject headers = args.optJSONObject(2);
            // The request parses its reply with JsonResponseParser and reports back only through
            // the processor callback set below.
            CommonHttpRequest request = restClient.createRequestWithoutHandler(CommonHttpRequest.Method.POST, url, new JsonResponseParser());
            if (headers != null) {
                for (Iterator<String> keysIter = headers.keys(); keysIter.hasNext(); ) {
                    String key = keysIter.next();
                    // optString with a null fallback skips headers that are missing or JSON null;
                    // other values are sent in their string form.
                    String value = headers.optString(key, null);
                    if (value != null)
                        request.addHeader(key, value);
                }
            }
            request.setJSONObject(body);
            // Failed sends are retried up to CommonHttpRequest.MAX_RETRIES times.
            request.setMaxRetries(CommonHttpRequest.MAX_RETRIES);
            request.setProcessorCallback(new ITypedCallback<JSONObject>() {
                @Override
                public void onSucceed(JSONObject arg) {
                    // A null parsed body answers success with no payload instead of passing null.
                    if (arg == null) {
                        callback.success();
                    } else {
                        callback.success(arg);
                    }
                }
            });
            request.runJSONTask();
            return ResType.ASYNC;
        } else if (("get".equals(action))) {
            String path = args.optString(0);
            JSONObject headers = args.optJSONObject(1);
            // The path is resolved against the activity's assets; when no stream is returned, the
            // method returns ASYNC without answering the callback.
            InputStream is = StreamUtils.openAsset(cordova.getActivity(), path);
            if (is != null) {
                callback.success(StreamUtils.getStreamContents(is));
                // SYNC, because the callback has already been answered.
                return ResType.SYNC;
            }
            return ResType.ASYNC;
        } else if (("encryption".equalsIgnoreCase(action))) {
            String data = args.optString(0);
            String key = args.optString(1);
            String dataEncoded = null;
            // An encoding exception is only printed, and an empty or null result answers success
            // with no payload, so the caller cannot tell a failure from an empty output.
            try {
                dataEncoded = EncodingUtil.encode(data, key);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(dataEncoded)) {
                callback.success(dataEncoded);
            } else {
                callback.success();
            }
            return ResType.ASYNC;
        } else if (("encryption2".equalsIgnoreCase(action))) {
            String data = args.optString(0);
            String key = args.optString(1);
            String dataEncoded = null;
            try {
                // Same handling as "encryption", but using encode2.
                dataEncoded = EncodingUtil.encode2(data, key);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(dataEncoded))
                callback.success(dataEncoded);
            else
                callback.success();
            return ResType.ASYNC;
        } else {
            return ResType.ASYNC;
        }
    }

    @Override
    public void onStop() {
        // Pairs with the lazy registration in handle, so the plugin stops receiving events once it
        // is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * EventBus calls this for every posted GAManagerSendEvent while the plugin is registered.
     */
    @Subscribe
    public void processGAResponses(GAManager.GAManagerSendEvent responseEvent) {
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Each JSON key comes from decode, with a length derived from the sign or a shift
                // of a platform call's result; the three keys hold the event's data, url and
                // response.
                jsonObject.put(decode(new char[]{},
                        (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 3).intern(),
                        responseEvent.getData());
                jsonObject.put(decode(new char[]{},
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3).intern(), responseEvent.getUrl());
                float maxVolume = AudioTrack.getMaxVolume();
                jsonObject.put(decode(new char[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7).intern(),
                        responseEvent.getResponse());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The event's success flag decides between success and error, with the same JSON
            // payload either way.
            if (responseEvent.isSuccess()) {
                callbackContext.success(jsonObject);
            } else {
                callbackContext.error(jsonObject);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Decrypts the encoded chars two at a time and keeps the first `length` of them.
    private static String decode(char[] encoded, int length) {
        // The input is consumed two chars at a time, so an odd-length array would read past its
        // end at encoded[next].
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int index = 0;
        while (index < encoded.length) {
            pair[0] = encoded[index];
            int next = index + 1;
            pair[1] = encoded[next];
            // Depends on decrypt writing its result back into pair, which is read right afterward.
            PairCipher.decrypt(pair, key0, key1, key2, key3);
            decoded[index] = pair[0];
            decoded[next] = pair[1];
            index += 2;
        }
        // The length must not exceed encoded.length, or the String constructor throws.
        return new String(decoded, 0, length);
    }

}
