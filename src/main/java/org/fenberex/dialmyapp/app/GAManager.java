/*
 * Queues analytics hits as query-style strings and posts them to the analytics host from
 * RestClientConfiguration. The public send methods and their static wrappers each build one hit
 * string and hand it to report or reportAfterCall, inherited from ReportingSubsystemWithQueue.
 * doSend later takes up to BATCH_MAX_SIZE queued hits, turns any logTIME stamp into an elapsed
 * time, and posts them to the collect URL or, for several hits, to a batch URL. The trackingId
 * field is set by setTrackingId and shared by page views and by events sent with the "-1" tracking
 * id. A successful post removes the sent hits from the queue, and every attempt can be observed
 * through a GAManagerSendEvent on the default EventBus.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.rest.CommonHttpRequest;
import org.fenberex.dialmyapp.rest.DummyResponseParser;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class GAManager extends ReportingSubsystemWithQueue {
    /**
     * Upper bound on hits per POST; further queued hits are not read by this doSend call and stay
     * queued.
     */
    public final static int BATCH_MAX_SIZE = 20;
    /**
     * Limit on an encoded label: a label at or above it is cut to LABEL_MAX_SIZE - 1 = 499
     * characters.
     */
    public final static int LABEL_MAX_SIZE = 500;

    public final static String PARSE_ERROR_TYPE = "parse_error";
    public final static String REQUEST_ERROR_TYPE = "request_error";
    public final static String EMPTY_MSISDN_ERROR_TYPE = "empty_msisdn_error";
    public final static String REST_CLIENT_ERROR_TYPE = "rest_client_error";
    public final static String JSON_PARSE_ERROR_TYPE = "json_parse_error";
    public final static String RESPONSE_NULL_ERROR_TYPE = "response_null";
    public final static String URI_ERROR_TYPE = "uri_error";

    /**
     * Default tracking id for page views and for events passed "-1"; never null, because
     * setTrackingId maps null or empty input to "".
     */
    private String trackingId = "";

    /**
     * Preferences key read by sendPermissions; an absent or empty value turns permission reports
     * into no-ops.
     */
    public final static String DMA_GA_NATIVE_PERMISSION_TRACKING_ID = "DMA_GA_NATIVE_PERMISSION_TRACKING_ID";

    public GAManager(Context context) {
        super(context, "GAManager", buildUrl(context));
    }

    /**
     * The scheme is https when DMA_USE_HTTPS is set, or when DMA_USE_HTTPS_ANDROID9 is set and the
     * device runs API 28 (P) or later; otherwise the prefix from transform is used. Only build
     * flags are checked here, while doSend also reads preference overrides when it builds the
     * batch URL.
     */
    private static String buildUrl(Context context) {
        String url = (BuildConfig.DMA_USE_HTTPS ||
                      (BuildConfig.DMA_USE_HTTPS_ANDROID9 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)) ?
                     "https://" : transform(new char[]{}, 7).intern();

        return url + RestClientConfiguration.getGAServerHost(context) + "/collect";
    }

    /**
     * Builds a page-view hit from the logTIME stamp, the shared trackingId, and the device id used
     * both as client id and as referrer host; pageUrl is URL-encoded and appended last.
     */
    public void sendPageView(String pageUrl) {
        String urlString =
                "logTIME=" + System.currentTimeMillis() + "" + trackingId + "" +
                "&t=pageview" +
                "&cid=" + application.getDeviceId_2() +
                "&dr=http%3A%2F%2F" + application.getDeviceId_2() + "";
        report(urlString + URLEncoder.encode(pageUrl));
    }

    public void sendEvent(String eventCategory, String eventAction, String eventLabel, String eventValue, String eventName) {
        // "-1" tells the six-argument overload to use the trackingId field.
        sendEvent(eventCategory, eventAction, eventLabel, eventValue, eventName, "-1");
    }

    public void sendEvent(String eventCategory, String eventAction, String eventLabel, String eventValue, String eventName, String trackingId) {
        // This check runs on the argument before "-1" is replaced, so an event can still go out
        // with an empty tracking id when the field itself is empty.
        if (TextUtils.isEmpty(trackingId)) {
            BaseApplication.i("ignore event, as tid is empty");
            return;
        }

        // A HashMap gives no key order, so the order of parameters in the hit is unspecified, and
        // a repeated key keeps only the value put last.
        Map<String, String> params = new HashMap<String, String>();
        params.put("", transform(new char[]{'\uf75d', '\ub0cb'}, 1).intern());
        if ("-1".equals(trackingId)) {
             trackingId = this.trackingId;
        }
        params.put("", trackingId);
        params.put("", transform(new char[]{}, 5).intern());
        params.put("", application.getDeviceId_2());
        params.put("", URLEncoder.encode(eventCategory));
        params.put("", URLEncoder.encode(eventAction));
        // Raw epoch milliseconds; doSend rewrites it through replaceDateTimeWithQT when the hit is
        // sent.
        params.put("logTIME", "" + System.currentTimeMillis());
        if (!TextUtils.isEmpty(eventLabel)) {
            params.put("", URLEncoder.encode(eventLabel));
        }
        if (!TextUtils.isEmpty(eventValue)) {
            params.put("", URLEncoder.encode(eventValue));
        }
        if (!TextUtils.isEmpty(eventName)) {
            // eventName is read as extra "key=value&key=value" parameters and copied without
            // encoding. A pair with no value is skipped, and "a=b=c" keeps only "b": for example
            // "cd1=x&cd2" adds just cd1=x.
            String[] pairs = eventName.split("&");
            for (int i = 0, lengthPairs = pairs.length; i < lengthPairs; i++) {
                String keyVal[] = (pairs[i]).split("=");
                if (keyVal.length > 1) {
                    params.put(keyVal[0], keyVal[1]);
                }
            }
        }
        boolean first = true;
        StringBuilder sb = new StringBuilder();
        for (String key : params.keySet()) {
            if (!first) sb.append("&");
            sb.append(key).append("=").append(params.get(key));
            first = false;
        }
        report(sb.toString());
    }

    /**
     * The tracking id comes from the DMA_GA_NATIVE_TRACKING_ID preference rather than the
     * trackingId field, and nothing is queued when it is missing. errorDesc is URL-encoded before
     * the length limit is applied.
     */
    public void sendError(String errorType, String errorDesc) {
        String tid = application.getPreferences().getString("DMA_GA_NATIVE_TRACKING_ID", null);
        if (TextUtils.isEmpty(tid)) return;

        String sanitizedLabel = URLEncoder.encode(errorDesc);
        if (sanitizedLabel.length() >= LABEL_MAX_SIZE)
            sanitizedLabel = sanitizedLabel.substring(0, LABEL_MAX_SIZE - 1);
        report(
                    "" + tid + "" +
                    application.getDeviceId_2() + "" +
                    errorType + "" +
                    sanitizedLabel);
    }

    /**
     * Works like sendError but takes its tracking id from the permission preference key and uses
     * permissionStatus as the encoded, length-limited label.
     */
    public void sendPermissions(String permissionCode, String permissionStatus) {
        String gaNativePermissionTrackingId = application.getPreferences().getString(DMA_GA_NATIVE_PERMISSION_TRACKING_ID, "");
        if (!TextUtils.isEmpty(gaNativePermissionTrackingId)) {
            String labelURLEncoded = URLEncoder.encode(permissionStatus);
            if (labelURLEncoded.length() >= LABEL_MAX_SIZE)
                labelURLEncoded = labelURLEncoded.substring(0, LABEL_MAX_SIZE - 1);
            report(
                "" + gaNativePermissionTrackingId + "" +
                application.getDeviceId_2() + "" +
                permissionCode + "" +
                labelURLEncoded);
        }
    }

    /**
     * Looks up the shared instance through InjectingRef; any Throwable, including a failed lookup,
     * is swallowed, so the report is silently dropped.
     */
    public static void sendPermissionsStatic(Context context, final String permissionCode, final String permissionStatus) {
        try {
            InjectingRef.getManager(context).get(GAManager.class).sendPermissions(permissionCode, permissionStatus);
        } catch (Throwable e) {
        }
    }

    /**
     * Same silent failure handling as sendPermissionsStatic, using the default "-1" tracking id.
     */
    public static void sendEventStatic(BaseApplication application, final String eventCategory, final String eventAction, final String eventLabel, final String eventValue, final String eventName) {
        try {
            InjectingRef.getManager(application).get(GAManager.class).sendEvent(eventCategory, eventAction, eventLabel, eventValue, eventName);
        } catch (Throwable e) {
        }
    }

    /**
     * Passes an explicit tracking id; an empty one drops the event.
     */
    public static void sendEventStatic(BaseApplication application, final String eventCategory, final String eventAction, final String eventLabel, final String eventValue, final String eventName, final String trackingId) {
        try {
            InjectingRef.getManager(application).get(GAManager.class).sendEvent(eventCategory, eventAction, eventLabel, eventValue, eventName, trackingId);
        } catch (Throwable e) {
        }
    }

    /**
     * Silently drops the error when lookup or sending throws.
     */
    public static void sendErrorStatic(BaseApplication application, final String errorType, final String errorDesc) {
        try {
            InjectingRef.getManager(application).get(GAManager.class).sendError(errorType, errorDesc);
        } catch (Throwable e) {
        }
    }

    @Override
    protected boolean doSend(Object data) throws Exception {
        List<String> strings;
        synchronized (this) {
            List<String> qq = queue.getAll();
            int i = 0;
            strings = new ArrayList<String>();
            for (String s : qq) {
                // The counter keeps rising past the limit, but only the first 20 entries are
                // copied.
                if (++i <= GAManager.BATCH_MAX_SIZE) {
                    strings.add(s);
                }
            }
            if (strings.isEmpty()) {
                return false;
            }

            // One hit goes to the URL given to the superclass. Two or more go to /batch, with the
            // scheme taken from the DMA_USE_HTTPS_REST and DMA_USE_HTTPS_REST_ANDROID9
            // preferences, which default to the build flags.
            String preparedUrl = url;
            final int size = strings.size();
            if(size > 1) {
                boolean https = application.getPreferences().getBoolean("DMA_USE_HTTPS_REST", BuildConfig.DMA_USE_HTTPS);
                https = https || (application.getPreferences().getBoolean("DMA_USE_HTTPS_REST_ANDROID9", BuildConfig.DMA_USE_HTTPS_ANDROID9) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P);

                preparedUrl = (https ? "https://" : transform(new char[]{}, 7).intern()) +
                        RestClientConfiguration.getGAServerHost(application) + "/batch";
            }

            StringBuilder entityBuilder = new StringBuilder();
            i = 0;
            for(String s : strings) {
                String altered = s;
                // A logTIME older than four hours is dropped from the hit rather than sent.
                if(altered.contains("logTIME=")) {
                    altered = replaceDateTimeWithQT(altered);
                }

                entityBuilder.append(altered);
                i++;
                // The separator goes between hits only, never after the last one.
                if(i < size) {
                    entityBuilder.append(transform(new char[]{}, 1).intern());
                }
            }

            String entity = entityBuilder.toString();
            // An entity starting with the marker carries its own target URL on the first line
            if(entity.startsWith("@239@")) {
                int indexOf = entity.indexOf('\n');
                preparedUrl = entity.substring("@239@".length(), indexOf);
                entity = entity.substring(indexOf + 1);
            }

            BaseApplication.i("ga send=" + entity);
            CommonHttpRequest request = restClient.createRequestWithoutHandler(CommonHttpRequest.Method.POST, preparedUrl, new DummyResponseParser(), true);
            request.setBody(entity);
            // runSyncTask blocks; a null response is treated as failure.
            String response = (String) request.runSyncTask();
            if(response != null) {
                // Removes as many entries as were read. On failure nothing is removed, so those
                // hits stay queued.
                queue.remove(size);
                BaseApplication.i("sent successfully " + preparedUrl + transform(new char[]{}, 1).intern() + entity);
                // The event object is built only when a subscriber is registered.
                if(EventBus.getDefault().hasSubscriberForEvent(GAManagerSendEvent.class)) {
                    EventBus.getDefault().post(new GAManagerSendEvent(entity, preparedUrl, response, true));
                }
                return true;
            } else {
                BaseApplication.i("sent failed " + preparedUrl + transform(new char[]{}, 1).intern() + entity);
                if(EventBus.getDefault().hasSubscriberForEvent(GAManagerSendEvent.class)) {
                    EventBus.getDefault().post(new GAManagerSendEvent(entity, preparedUrl, "", false));
                }
                return false;
            }
        }
    }

    // Turns the logTIME timestamp into the elapsed time; it is dropped when older than four hours
    public static String replaceDateTimeWithQT(final String data) {
        // Rebuilding through a map drops pairs with no value and can reorder the parameters. A
        // non-numeric logTIME makes Long.parseLong throw NumberFormatException, which propagates
        // out of doSend. For example, a stamp taken three minutes earlier becomes 180000.
        String[] pairs = (data).split("&");
        int i = 0;
        int lengthPairs = pairs.length;
        Map<String, String> params = new HashMap<String, String>();
        String string;
        for(; i < lengthPairs; i++) {
            String[] keyVal = pairs[i].split("=");
            if (keyVal.length <= 1)
                continue;
            if("logTIME".equals(keyVal[0])) {
                string = keyVal[1];
                long elapsedTime = System.currentTimeMillis() - Long.parseLong(string);
                // 4 * HOUR_IN_MILLIS is 14,400,000 ms.
                if(elapsedTime < 4 * DateUtils.HOUR_IN_MILLIS) {
                    params.put("", ""  + elapsedTime);
                }
            } else {
                params.put(keyVal[0], keyVal[1]);
            }
        }
        boolean first = true;
        StringBuilder sb = new StringBuilder();
        for(final String key : params.keySet()) {
            if(!first) sb.append("&");
            sb.append(key).append("=").append(params.get(key));
            first = false;
        }
        return sb.toString();
    }

    @Override
    protected Object wantToSend() {
        return "GAManager";
    }

    /**
     * Same page-view hit as sendPageView but without a logTIME stamp, so no elapsed time is added
     * at send time; it is queued through reportAfterCall.
     */
    public void sendPageViewAfterCallStateChange(String pageUrl) {
        String urlString =
                "" + trackingId + "" +
                "&t=pageview" +
                "&cid=" + application.getDeviceId_2() +
                "&dr=http%3A%2F%2F" + application.getDeviceId_2() + "";
        reportAfterCall(urlString + URLEncoder.encode(pageUrl));
    }

    public void setTrackingId(String trackingId) {
        if (!TextUtils.isEmpty(trackingId)) {
            this.trackingId = trackingId;
        } else {
            this.trackingId = "";
        }
    }

    /**
     * Fixed keys passed to CharPairCipher.decrypt by transform.
     */
    private static char keyA = (char) 32002;
    private static char keyB = (char) 36480;
    private static char keyC = (char) 49704;
    private static char keyD = (char) 27951;

    // Decodes a string stored as character pairs with the fixed keys above
    private static String transform(char[] buffer, int len) {
        // Decrypts the buffer two characters at a time, so the buffer length must be even, and
        // returns only the first len characters of the result.
        char[] c1 = new char[buffer.length];
        char[] tmp = new char[2];
        for (int i=0; i<buffer.length;i+=2) {
            tmp[0] = buffer[i];
            tmp[1] = buffer[i+1];
            o.CharPairCipher.decrypt(tmp, keyB, keyC, keyD, keyA);
            c1[i] = tmp[0];
            c1[i+1] = tmp[1];
        }
        return new String(c1, 0, len);
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its GAManager. It is posted
     * after each doSend request with the body, the URL, the response (empty on failure) and a
     * success flag.
     */
    public class GAManagerSendEvent {
        private String data="";
        private String url="";
        private String response ="";
        private boolean success = false;

        public GAManagerSendEvent(String data, String url, String response, boolean success) {
            this.data = data;
            this.url = url;
            this.response = response;
            this.success = success;
        }

        public String getData() {
            return data;
        }

        public String getUrl() {
            return url;
        }

        public String getResponse() {
            return response;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
