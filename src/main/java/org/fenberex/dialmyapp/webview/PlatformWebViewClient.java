/*
 * Routes requests and navigations from a Cordova system web view to local data sources and to
 * platform intents. shouldInterceptRequest strips an "unsafe:" prefix, the query and the fragment,
 * picks a MIME type from the static extension table, then serves the body from the wellknown
 * manager, the zip cache or the prefetch cache through buildResponse, and otherwise falls back to
 * the parent client. shouldOverrideUrlLoading handles portal, dialing, market, outapp and mailto
 * URLs before deferring to the parent. onPageStarted and stopShowProgress share the static
 * showProgress flag, which a delayed handler reads to reveal a progress bar and possibly reload
 * the page. The static counters are shared by all instances and are updated by most methods.
 */
package org.fenberex.dialmyapp.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import support.GridCipher;
import support.WebViewHooks;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.fenberex.dialmyapp.activities.LoadProfileActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.util.LibraryResourcesIdentifierUtil;
import org.fenberex.dialmyapp.util.PermissionUtils;
import org.fenberex.dialmyapp.util.PrefetchManager;
import org.fenberex.dialmyapp.util.StreamUtils;
import org.fenberex.dialmyapp.util.ZipCacheManager;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * Builds its own engine and web view in the constructor, so each client owns exactly one
 * SystemWebView and registers itself as that view's client.
 */
public class PlatformWebViewClient
        extends SystemWebViewClient {

    // Counters stepped on most calls; some of their states deliberately raise exceptions.
    private static int stateA = 0;
    /**
     * Grid width read by assemble; set together with charTable in initCharTable.
     */
    private static char key;
    private static int stateB = 1;
    /**
     * Static, so one flag serves every client: onPageStarted sets it for profile pages,
     * stopShowProgress clears it, and the delayed runnables read it through isShowingProgress.
     */
    private static boolean showProgress = false;
    /**
     * Keys carry the leading dot, such as ".css", because getMimeType looks up the substring
     * starting at the last dot; the map is filled once in the static initializer.
     */
    private static final Map<String, String> mimeTypes = new HashMap<>();
    /**
     * No statement in this class assigns this field or zipCacheManager, wellknownManager and
     * prefetchManager, yet the request and navigation callbacks dereference them, so the
     * constructor's inject call must have filled them before the first callback.
     */
    private PhoneManager phoneManager;
    private WellknownManager wellknownManager;
    private ZipCacheManager zipCacheManager;
    private final Context context;
    /**
     * Starts as the parent's engine in the constructor and can be replaced through setViewEngine.
     */
    private SystemWebViewEngine mSystemWebViewEngine;
    private PrefetchManager prefetchManager;
    /**
     * Lookup table indexed by the cell numbers that assemble computes; it must be set before
     * assemble runs.
     */
    private static char[] charTable;

    /**
     * Returns the value of showProgress read before the counters are updated; the delayed
     * runnables in onPageStarted call it.
     */
    static boolean isShowingProgress() {
        int i = stateB + 51;
        stateA = i % 128;
        boolean result = showProgress;
        int j = stateA + 7;
        stateB = j % 128;
        if (j % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Gives the delayed progress runnable the client's context, which it needs to resolve the
     * progress bar's resource id.
     */
    static Context contextOf(PlatformWebViewClient client) {
        int i = stateA + 117;
        stateB = i % 128;
        Context result = client.context;
        if (i % 2 == 0) {
            int crash = 17 / 0;
        }
        int j = stateB + 39;
        stateA = j % 128;
        return result;
    }

    public SystemWebViewEngine getViewEngine() {
        int i = stateB + 21;
        stateA = i % 128;
        SystemWebViewEngine engine = this.mSystemWebViewEngine;
        int j = stateB + 17;
        stateA = j % 128;
        return engine;
    }

    public void setViewEngine(SystemWebViewEngine engine) {
        int i = stateB + 31;
        stateA = i % 128;
        if (i % 2 != 0) {
            this.mSystemWebViewEngine = engine;
            int crash = 43 / 0;
        } else {
            this.mSystemWebViewEngine = engine;
        }
    }

    /**
     * The engine is built around a fresh MyWebView and passed to the parent, which keeps it as
     * parentEngine; that is why the next line can copy it.
     */
    public PlatformWebViewClient(Context context, CordovaPreferences preferences) {
        super(new SystemWebViewEngine(new MyWebView(context), preferences));
        this.mSystemWebViewEngine = this.parentEngine;
        this.context = context;
        // Injection runs before this client is registered on the view, so the managers are in
        // place before the web view can call back into it.
        InjectingRef.getApplicationInstance(context).inject(this);
        ((SystemWebView) this.mSystemWebViewEngine.getView()).setWebViewClient(this);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        int i = stateA + 7;
        stateB = i % 128;
        // The recursive call removes one prefix per call, so repeated prefixes are all stripped
        // before any routing.
        if (url.startsWith("unsafe:")) {
            int j = stateA + 39;
            stateB = j % 128;
            return shouldInterceptRequest(view, url.substring(7));
        }
        String path;
        // The query is cut before the fragment, so for "a#b?c" the path becomes "a#b" and then
        // "a".
        int queryStart = url.indexOf('?');
        if (queryStart != -1) {
            path = url.substring(0, queryStart);
        } else {
            path = url;
        }

        int fragmentStart = path.indexOf('#');
        if (fragmentStart != -1) {
            int m = stateB + 111;
            stateA = m % 128;
            path = path.substring(0, fragmentStart);
        }
        String mimeType = getMimeType(path);
        String encoding = null;
        // Only text types get an explicit encoding; images and other binary types keep a null
        // encoding.
        if (mimeType != null) {
            int n = stateA + 61;
            stateB = n % 128;
            if (mimeType.startsWith("text/")) {
                int k = stateA + 47;
                stateB = k % 128;
                encoding = "UTF-8";
            }
        }

        BaseApplication.i("web: " + url);
        if (!WellknownManager.isWellknownZipUrl(path)) {
            int n = stateA + 7;
            stateB = n % 128;
            if (!WellknownManager.isWellknownHttpUrl(path)) {
                if (!path.startsWith("zip://")) {
                    InputStream cached = this.prefetchManager.getIfCached(path);
                    if (cached != null) {
                        return buildResponse(mimeType, encoding, cached);
                    }
                    // The parent receives the original URL, query included, not the trimmed path.
                    return super.shouldInterceptRequest(view, url);
                }
                // The zip cache's stream is wrapped without a null check, unlike the prefetch and
                // wellknown branches.
                WebResourceResponse response = buildResponse(mimeType, encoding, this.zipCacheManager.openResource(path));
                int k = stateA + 113;
                stateB = k % 128;
                return response;
            }
        }
        // A wellknown path with no stored bytes is not an error; it falls through to a normal load
        // by the parent.
        byte[] bytes = this.wellknownManager.getStream(path);
        if (bytes != null) {
            return buildResponse(mimeType, encoding, new ByteArrayInputStream(bytes));
        }
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * Wraps the stream in a response and prepares one CORS header whose value comes from assemble.
     */
    private WebResourceResponse buildResponse(String mimeType, String encoding, InputStream data) {
        WebResourceResponse response = new WebResourceResponse(mimeType, encoding, data);
        HashMap<String, String> headers = new HashMap<>();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        float complex = TypedValue.complexToFloat(0);
        headers.put("access-control-allow-origin",
                assemble(1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (byte) (62 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1)), new char[]{}).intern());
        // WebResourceResponse.setResponseHeaders exists only from API 21, so on older devices the
        // response is returned without the header.
        if (Build.VERSION.SDK_INT >= 21) {
            int i = stateB + 19;
            stateA = i % 128;
            if (i % 2 != 0) {
                response.setResponseHeaders(headers);
                int crash = 46 / 0;
            } else {
                response.setResponseHeaders(headers);
            }
            int j = stateA + 69;
            stateB = j % 128;
        }
        return response;
    }

    /**
     * Returns the table entry for the text from the last dot onward, or null when there is no dot
     * or no entry: "a/b.min.js" looks up ".js", and "a.b/c" looks up ".b/c", which is not in the
     * table.
     */
    private String getMimeType(String path) {
        int i = stateB + 31;
        stateA = i % 128;
        String mimeType = null;
        int extensionStart;
        if (i % 2 != 0) {
            extensionStart = path.lastIndexOf('&');
            if (extensionStart == -1) {
                return mimeType;
            }
        } else {
            extensionStart = path.lastIndexOf('.');
            if (extensionStart == -1) {
                return mimeType;
            }
        }
        int j = stateB + 27;
        stateA = j % 128;
        if (j % 2 != 0) {
            mimeType = mimeTypes.get(path.substring(extensionStart));
            ((PlatformWebViewClient) null).superHashCode();
            return mimeType;
        }
        return mimeTypes.get(path.substring(extensionStart));
    }

    /**
     * Reads the number and its label from the query and hands them to the PhoneManager taken from
     * the InjectingRef manager, not from the injected field.
     */
    private void handlePhoneNumber(String url) {
        Uri uri = Uri.parse(url);
        String phoneNumber = uri.getQueryParameter("");
        String phoneNumberLabel = uri.getQueryParameter("");
        BaseApplication.i("phone number from query string:" + phoneNumber);
        PhoneManager manager = InjectingRef.getManager(this.context).get(PhoneManager.class);
        // Only a non-empty number is trimmed; a null or empty value is still passed on unchanged.
        if (!TextUtils.isEmpty(phoneNumber)) {
            int j = stateA + 109;
            stateB = j % 128;
            phoneNumber = phoneNumber.trim();
        }
        manager.setPhoneNumberFromUrl(phoneNumber, phoneNumberLabel);
        int i = stateA + 123;
        stateB = i % 128;
        if (i % 2 == 0) {
            int crash = 12 / 0;
        }
    }

    /**
     * Returns the "profile" query value, or null when the URL has none.
     */
    private String getProfileParam(String url) {
        int i = stateA + 49;
        stateB = i % 128;
        String param = Uri.parse(url).getQueryParameter("profile");
        int j = stateB + 75;
        stateA = j % 128;
        if (j % 2 == 0) {
            return param;
        }
        ((PlatformWebViewClient) null).superHashCode();
        return param;
    }

    /**
     * Copies callId and callServiceName from the query into preferences; any exception is logged
     * and swallowed so navigation goes on.
     */
    private void storeCallIdAndName(String url) {
        try {
            Uri uri = Uri.parse(url);
            String callServiceName = uri.getQueryParameter("callServiceName");
            String callId = uri.getQueryParameter("callId");
            BaseApplication.i("storeCallIdAndCallServiceNameFromUrl: " + callServiceName
                    + assemble(1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (byte) (64 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), new char[]{}).intern()
                    + callId);
            if (!TextUtils.isEmpty(callServiceName)) {
                int i = stateA + 65;
                stateB = i % 128;
            }
            // Both values must be non-empty; if either is missing, nothing is written and earlier
            // stored values stay as they were.
            if ((!TextUtils.isEmpty(callServiceName)) && (!TextUtils.isEmpty(callId))) {
                PreferencesHolder preferencesHolder = new PreferencesHolder(this.context);
                preferencesHolder.putString("callservice.callId", callId);
                preferencesHolder.putString("callservice.name", callServiceName);
            } else {
                BaseApplication.i("storeCallIdAndCallServiceNameFromUrl: callId or name is empty; break");
            }
        } catch (Exception e) {
            BaseApplication.i("storeCallIdAndCallServiceNameFromUrl: " + e.getLocalizedMessage());
        }
        int i = stateA + 55;
        stateB = i % 128;
    }

    /**
     * Returns true when this method has handled the URL itself and false when the web view should
     * load it; the checks run in a fixed order, so the portal branch is reached before the dialing
     * branch.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        int i = stateA + 55;
        stateB = i % 128;
        if (i % 2 == 0) {
            boolean unsafe = url.startsWith("unsafe:");
            int length = ((Object[]) null).length;
            if (unsafe) {
                return shouldOverrideUrlLoading(view, url.substring(7));
            }
        } else if (url.startsWith("unsafe:")) {
            return shouldOverrideUrlLoading(view, url.substring(7));
        }
        // For portal URLs the phone number and call service data are always stored; only a
        // non-empty profile parameter launches LoadProfileActivity and consumes the URL, otherwise
        // the URL falls through to the later checks.
        if (url.startsWith("https://portal.example")) {
            int j = stateB + 53;
            stateA = j % 128;
            String profile;
            boolean noProfile;
            if (j % 2 != 0) {
                handlePhoneNumber(url);
                storeCallIdAndName(url);
                profile = getProfileParam(url);
                noProfile = TextUtils.isEmpty(profile);
                int length = ((Object[]) null).length;
            } else {
                handlePhoneNumber(url);
                storeCallIdAndName(url);
                profile = getProfileParam(url);
                noProfile = TextUtils.isEmpty(profile);
            }
            if (!noProfile) {
                Intent profileIntent = new Intent();
                profileIntent.setClass(this.context, LoadProfileActivity.class);
                profileIntent.putExtra("profile", profile);
                // 335544320 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP; a new task is
                // needed because the context need not be an Activity.
                profileIntent.addFlags(335544320);
                this.context.startActivity(profileIntent);
                return true;
            }
        }
        if (url.startsWith("")) {
            int j = stateA + 19;
            stateB = j % 128;
            String number = url.substring(4);
            try {
                this.phoneManager.ignoreIntercept.set(number);
                int colon = number.indexOf(':');
                // Drops everything up to the first colon, so "x:123" becomes "123"; a string with
                // no colon is used whole.
                String target = colon != -1 ? number.substring(colon + 1) : number;
                // Without the CALL_PHONE permission the dialer only opens with the number filled
                // in, so the user must confirm the call.
                String action = !PermissionUtils.checkPermissionGranted(this.context, "android.permission.CALL_PHONE") ? "android.intent.action.DIAL" : "android.intent.action.CALL";
                Intent callIntent = new Intent(action, Uri.parse("" + URLEncoder.encode(target, "UTF-8")));
                this.context.startActivity(callIntent);
            } catch (UnsupportedEncodingException e) {
            }
            // Returns true even when encoding fails and no intent is started, so the web view
            // never loads these URLs itself.
            return true;
        }
        // Asset candidates return false so the web view loads them directly.
        if (StreamUtils.isAssetCandidate(this.context, url)) {
            return false;
        }
        if (url.startsWith("market:")) {
            Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.context.startActivity(marketIntent);
            return true;
        }
        if (url.startsWith("outapp:")) {
            // The seven-character "outapp:" prefix is removed and the remaining URI is handed to
            // an external VIEW handler.
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url.substring(7)));
            this.context.startActivity(viewIntent);
            return true;
        }

        if (url.startsWith("mailto:")) {
            int k = stateB + 15;
            stateA = k % 128;
            if (("".equalsIgnoreCase(Build.MANUFACTURER))) {
                MailTo mt = MailTo.parse(url);
                BaseApplication.i("mailto=" + mt);
                BaseApplication.i("url=" + url);
                // Subject, body and a single recipient are each added only when non-empty.
                Intent mailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                mailIntent.setType("text/html");
                String subj = mt.getSubject();
                if (!TextUtils.isEmpty(subj)) {
                    mailIntent.putExtra(Intent.EXTRA_SUBJECT, subj);
                }
                String body = mt.getBody();
                if (!TextUtils.isEmpty(body)) {
                    mailIntent.putExtra(Intent.EXTRA_TEXT, body);
                }
                String to = mt.getTo();
                if (!TextUtils.isEmpty(to)) {
                    mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
                }

                mailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // startActivityForResult needs an Activity; with any other context only an error
                // is logged, yet the URL is still consumed.
                if (view.getContext() instanceof Activity) {
                    ((Activity) view.getContext()).startActivityForResult(mailIntent, 22);
                } else {
                    BaseApplication.e("mContext should be an instanceof Activity.");
                }
                return true;
            }
        }

        // Anything not matched above goes to the Cordova parent client.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        if (!str.contains("standard.html?profile=")) {
            int i = stateA + 93;
            stateB = i % 128;
            if (i % 2 == 0) {
                boolean modern = str.contains("standard-modern.html?profile=");
                int length = ((Object[]) null).length;
                if (!modern) {
                    return;
                }
            } else if (!str.contains("standard-modern.html?profile=")) {
                return;
            }
        }
        // The flag is set before the runnable is posted; if stopShowProgress clears it within 3000
        // ms, the bar is never shown.
        showProgress = true;
        BaseApplication.i("showProgress set to true");
        // The no-argument Handler binds to the calling thread's looper, so the runnables run on
        // the same thread as this callback.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseApplication.i("check showProgress in handler");
                    if (isShowingProgress()) {
                        BaseApplication.i("check showProgress, result - still true");
                        ((ProgressBar) ((RelativeLayout) webView.getParent().getParent()).findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(contextOf(PlatformWebViewClient.this), "progress1"))).setVisibility(View.VISIBLE);
                        if (BuildConfig.RELOAD_PAGE_IF_NOT_LOADED) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The flag is checked again after 500 ms, so a page that
                                    // finishes loading in that window is not reloaded; the reload
                                    // reuses the current URL, runs the hook first and swallows any
                                    // throwable.
                                    if (webView != null && isShowingProgress()) {
                                        try {
                                            BaseApplication.i("");
                                            String url = webView.getUrl();
                                            WebViewHooks.beforeReload(webView);
                                            webView.loadUrl(url);
                                        } catch (Throwable throwable) {
                                        }
                                    }
                                }
                            }, 500L);
                        }
                    }
                } catch (Exception e) {
                    BaseApplication.i("exception in progressBar:" + e.getMessage());
                }
            }
        }, 3000L);
        int i2 = stateB + 3;
        stateA = i2 % 128;
    }

    /**
     * Static, so it clears the flag for every client at once; it does not touch the progress bar
     * view.
     */
    public static void stopShowProgress() {
        int i = stateA + 5;
        stateB = i % 128;
        showProgress = false;
        int i2 = stateB + 107;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            ((PlatformWebViewClient) null).superHashCode();
        }
    }


    /**
     * Drops network-state updates once a hosting WebViewActivity reports its web view destroyed;
     * in other contexts they pass straight through, and any throwable is swallowed.
     */
    public static class MyWebView extends SystemWebView {
        public MyWebView(Context context) {
            super(context);
        }

        public MyWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setNetworkAvailable(boolean networkUp) {
            System.out.println("");
            try {
                if ((getContext() instanceof WebViewActivity)) {
                    if (!((WebViewActivity) getContext()).isWebViewDestroyed()) {
                        super.setNetworkAvailable(networkUp);
                    }
                } else {
                    super.setNetworkAvailable(networkUp);
                }
            } catch (Throwable throwable) {
            }
        }
    }

    // Decodes an encoded string pairwise through a grid substitution over charTable.
    private static String assemble(int length, byte offset, char[] encoded) {
        // Input characters are taken in pairs, and each pair is looked up through its row and
        // column in a grid of the given width.
        char[] table = charTable;
        char width = key;
        char[] decoded = new char[length];
        // An odd length is first reduced by one, and the final character is decoded alone by
        // subtracting the offset, so the loop sees only whole pairs.
        if (length % 2 != 0) {
            int i = stateA + 105;
            stateB = i % 128;
            if (i % 2 == 0) {
                length += 63;
                decoded[length] = (char) (encoded[length] % offset);
            } else {
                length--;
                decoded[length] = (char) (encoded[length] - offset);
            }
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                int step = stateA + 75;
                stateB = step % 128;
                char first;
                char second;
                if (step % 2 == 0) {
                    first = encoded[pos];
                    second = encoded[pos * 0];
                    // Two equal characters have no distinct cells to combine, so each is only
                    // shifted down by the offset.
                    if (first == second) {
                        decoded[pos] = (char) (first - offset);
                        decoded[pos + 1] = (char) (second - offset);
                        continue;
                    }
                } else {
                    first = encoded[pos];
                    second = encoded[pos + 1];
                    if (first == second) {
                        decoded[pos] = (char) (first - offset);
                        decoded[pos + 1] = (char) (second - offset);
                        continue;
                    }
                }
                int firstRow = GridCipher.rowOf(first, width);
                int firstColumn = GridCipher.columnOf(first, width);
                int secondRow = GridCipher.rowOf(second, width);
                int secondColumn = GridCipher.columnOf(second, width);
                // Same column: both rows are shifted and the original column is kept.
                if (firstColumn == secondColumn) {
                    int k = stateA + 5;
                    stateB = k % 128;
                    int shiftedFirstRow = GridCipher.shift(firstRow, width);
                    int shiftedSecondRow = GridCipher.shift(secondRow, width);
                    int firstCell = GridCipher.cellIndex(shiftedFirstRow, firstColumn, width);
                    int secondCell = GridCipher.cellIndex(shiftedSecondRow, secondColumn, width);
                    decoded[pos] = table[firstCell];
                    decoded[pos + 1] = table[secondCell];
                } else if (firstRow == secondRow) {
                    int shiftedFirstColumn = GridCipher.shift(firstColumn, width);
                    int shiftedSecondColumn = GridCipher.shift(secondColumn, width);
                    int firstCell = GridCipher.cellIndex(firstRow, shiftedFirstColumn, width);
                    int secondCell = GridCipher.cellIndex(secondRow, shiftedSecondColumn, width);
                    decoded[pos] = table[firstCell];
                    decoded[pos + 1] = table[secondCell];
                    int k = stateA + 21;
                    stateB = k % 128;
                } else {
                    int firstCell = GridCipher.cellIndex(firstRow, secondColumn, width);
                    int secondCell = GridCipher.cellIndex(secondRow, firstColumn, width);
                    decoded[pos] = table[firstCell];
                    decoded[pos + 1] = table[secondCell];
                }
            }
        }
        return new String(decoded);
    }

    /**
     * Must run before any call to assemble, since assemble reads charTable and key.
     */
    static void initCharTable() {
        charTable = new char[]{};
        key = 4;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // Called first in the static block because the table entries below are built with
        // assemble.
        initCharTable();
        // Literal keys keep the leading dot so they match the substrings that getMimeType
        // produces.
        mimeTypes.put("", "text/javascript");
        mimeTypes.put(".css", "text/css");
        mimeTypes.put(".html", "text/html");
        int i = Color.blue(0) + 4;
        byte b = (byte) (17 - (ViewConfiguration.getDoubleTapTimeout() >> 16));

        mimeTypes.put(assemble(i, b, new char[]{}).intern()
                , "image/png");
        i = 4 + View.getDefaultSize(0, 0);
        b = (byte) (79 + android.os.Process.getGidForName(""));
        mimeTypes.put(assemble(i, b, new char[]{}).intern(), "image/jpg");
        i = (ViewConfiguration.getEdgeSlop() >> 16) + 16;
        b = (byte) (85 + TextUtils.indexOf("", "", 0, 0));
        // Here assemble produces the MIME type value rather than the extension key.
        mimeTypes.put(".json", assemble(i, b, new char[]{}).intern());
        i = stateA + 121;
        stateB = i % 128;
    }
}
