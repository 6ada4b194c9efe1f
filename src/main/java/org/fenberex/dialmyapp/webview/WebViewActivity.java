/*
 * Runs a Cordova web view inside an activity: onCreate lays out the screen and buttons, creates
 * and attaches the web view, asks for permissions, exposes a PlatformConnector to page JavaScript
 * and only then loads the intent's URL, if its host passes isDialMyAppUrl. While resumed, a
 * PhoneStateListener shows an end-call panel during ringing or active calls and hides it when
 * idle. As the CordovaInterface, the activity sends activity results to the last plugin that
 * started one and permission results to the plugin stored under that request code. Results for its
 * own code 124 feed analytics and a one-time first-launch flow. onCreate, onResume, onPause,
 * onDestroy and onBackPressed check DMAController's stopped state before touching the web view.
 */
package org.fenberex.dialmyapp.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import o.ViewListeners;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.LOG;
import org.apache.cordova.PluginEntry;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.InboxActivity;
import org.fenberex.dialmyapp.activities.ViewProfileActivity;
import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.api.IConfiguration;
import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.DiscoveryManager;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.BloomerManager;
import org.fenberex.dialmyapp.company.CompanyPhone;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.GCMManager;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.LibraryResourcesIdentifierUtil;
import org.fenberex.dialmyapp.util.PermissionUtils;
import org.fenberex.dialmyapp.util.UtilsHuawei;
import androidx.core.app.ActivityCompat;
import o.CharCipher;

public class WebViewActivity extends AppAwareActivity implements CordovaInterface {

    /**
     * Name under which platformConnector is exposed to page JavaScript in initPlatformConnector;
     * onDestroy removes the interface under the same name, so both places must use this constant.
     */
    public static final String LUCY_CONNECTOR = "__LucyConnector__";

    /**
     * Set to false in initiateWebView and to true in afterWebViewDestroyed, whether or not the
     * engine was initialized; read through isWebViewDestroyed.
     */
    private boolean webViewDestroyed = false;

    protected static final String EXTRA_URL = "url";
    protected static final String EXTRA_PUSH_DATA = "push_data";
    public PlatformConnector platformConnector;
    public PhoneManager phoneManager;

    public boolean isWebViewDestroyed() {
        return webViewDestroyed;
    }

    protected CordovaWebView webView;

    public CordovaWebView getWebView() {
        return webView;
    }

    /**
     * Saves the WebView's back/forward state into the same bundle as the activity state. It is
     * skipped when onCreate returned early in the stopped state, because then no web view exists.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            ((WebView) webView.getView()).saveState(outState);
        }
    }

    /**
     * Restores history before super, into the web view onCreate has just built.
     * onRestoreInstanceState runs after onCreate, so the recreated view gets the saved history
     * rather than an empty one.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (webView != null) ((WebView) webView.getView()).restoreState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * The order is required: beforeWebViewCreated sets the content view that initiateWebView adds
     * the web view to, and initPlatformConnector needs the web view to register its JavaScript
     * interface before it loads the URL. In the stopped state none of this runs, and webView stays
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DMAController.getStoppedState(getApplicationContext())) {
            return;
        }
        beforeWebViewCreated();
        initiateWebView();
        checkAllPermissions();
        initPlatformConnector();

        //Huawei management code
        IConfiguration configuration = application.getConfiguration();
        // The comparison is true exactly when shouldShowHuaweiDialog() returns true.
        if ((configuration.shouldShowHuaweiDialog() ? 34 : 50) == 34) {
            // The flag is static, so it lives as long as the process. The alert is shown at most
            // once per run, even when the activity is recreated, for example on rotation.
            if (!dontShowHuaweiDialogAgainInThisRun) {
                dontShowHuaweiDialogAgainInThisRun = true;
                String title = getString(LibraryResourcesIdentifierUtil.getStringIdentifier(this, "huawei_dialog_title"));
                String message = getString(LibraryResourcesIdentifierUtil.getStringIdentifier(this, "huawei_dialog_message"));
                String okButton = getString(LibraryResourcesIdentifierUtil.getStringIdentifier(this, "huawei_dialog_ok_button"));
                String dontShowAgainButton = getString(LibraryResourcesIdentifierUtil.getStringIdentifier(this, "huawei_dialog_dont_show_again"));
                UtilsHuawei.handleProtectedAppsAlert(this, title, message, okButton, dontShowAgainButton);
            }
        }
    }

//Huawei management code
    public static boolean dontShowHuaweiDialogAgainInThisRun = false;

    /**
     * Request code used by checkAllPermissions; onRequestPermissionsResult handles this code
     * itself instead of passing it to a plugin. A plugin that requests permissions with 124 never
     * gets its result.
     */
    protected final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    /**
     * Starts call-state listening on every resume; onPause stops it, so the end-call panel only
     * reacts while the activity is in the foreground.
     */
    @Override
    public void onResume() {
        BaseApplication.i("handleResume");
        super.onResume();
        if (DMAController.getStoppedState(getApplicationContext())) {
            return;
        }
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        // True exactly when webView is non-null. The true argument is the keep-running flag passed
        // to Cordova's resume handling.
        if ((webView == null ? 86 : 23) == 23) {
            BaseApplication.i("handleResume for webview");
            webView.handleResume(true);
        }
    }

    /**
     * In the stopped state only super.onPause runs. Otherwise the listener is removed, then
     * super.onPause runs, then the web view is paused. The second stopped-state check only returns
     * early if the state changed between the two calls.
     */
    @Override
    public void onPause() {
        if (!DMAController.getStoppedState(getApplicationContext())) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        } else {
            super.onPause();
            return;
        }
        if (DMAController.getStoppedState(getApplicationContext())) {
            return;
        } else {
            super.onPause();
        }
        if ((webView != null ? 62 : 12) == 62) {
            BaseApplication.i("handlePause for webview");
            webView.handlePause(true);
        }
    }
    /**
     * Maps a permission request code to the plugin that asked for it. A second request with the
     * same code replaces the earlier plugin, and an entry is removed when its result arrives.
     */
    Map<Integer, CordovaPlugin> pendingPermissionPlugins = new HashMap<Integer, CordovaPlugin>();

    /**
     * Teardown order: the advert hook runs, then the JavaScript interface is removed, then the
     * view is detached from the layout and emptied, and then the engine is destroyed. Any
     * Throwable is only logged, so super.onDestroy always runs. In the stopped state the whole
     * block is skipped, because no web view was built.
     */
    @Override
    public void onDestroy() {
        pendingPermissionPlugins = null;
        if ((DMAController.getStoppedState(getApplicationContext()) ? 31 : 20) != 31) {
            try {
                beforeWebViewDestroyed();
                if (Build.VERSION.SDK_INT >= 11) {
                    ((WebView) webView.getView()).removeJavascriptInterface(LUCY_CONNECTOR);
                }
                ((LinearLayout) findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(this, ""))).removeView(webView.getView());
                ((WebView) webView.getView()).removeAllViews();
                afterWebViewDestroyed();
                webView = null;
            } catch (Throwable e) {
                i("exception in onDestroy:" + e.getMessage());
            }
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    /**
     * Runs only when advertView is set. It calls a static beforeWebViewDestroyed(Activity, View,
     * View) on a class looked up by name at runtime, passing this activity, the advert view and
     * the web view container. If that class or method is absent from the build, the exception is
     * printed and nothing else happens.
     */
    protected void beforeWebViewDestroyed() {
        if ((advertView != null ? 69 : 65) == 69) {
            try {
                Class cl = Class.forName("org.fenberex.dialmyapp.util.ProdFlavorBehavior");
                Method m = cl.getDeclaredMethod("beforeWebViewDestroyed", Activity.class, View.class, View.class);
                m.invoke(null, this, advertView, this.findViewById(R.id.webview));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Click handler for the close-advert button wired in beforeWebViewCreated. It only runs the
     * advert teardown hook; the web view itself is left alone.
     */
    public void closeAdvert(View view) {
        beforeWebViewDestroyed();
    }

    /**
     * Engine teardown is guarded by isInitialized, so a web view that never finished init is not
     * stopped or destroyed. The destroyed flag is still set in both cases.
     */
    protected void afterWebViewDestroyed() {
        if ((webView.isInitialized() ? 95 : 86) == 95) {
            webView.stopLoading();
            webView.getPluginManager().onDestroy();
            webView.getEngine().destroy();
            webView.hideCustomView();
        }
        webViewDestroyed = true;
    }

    /**
     * Must run first in onCreate: it calls setContentView, and every findViewById here and in
     * initiateWebView depends on that layout.
     */
    public void beforeWebViewCreated() {
        LOG.setLogLevel(LOG.VERBOSE);
        setContentView(LibraryResourcesIdentifierUtil.getLayoutIdentifier(this, ""));

        // The close-advert button is found by its R id, while the other views are looked up by
        // resource name at runtime.
        ViewListeners.setOnClickListener(findViewById(R.id.button_close_advert), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAdvert(view);
            }
        });

        buttonPanel = (LinearLayout) findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(this, "button_panel"));
        endCallButton = (Button) findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(this, "endCallButton"));
        ViewListeners.setOnClickListener(endCallButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the panel at the end happens whether or not endCall succeeded. When it
                // fails, the notification-permission dialog may be offered instead.
                if (!phoneManager.endCall()) {
                    // True when the CAN_USE_NOTIFICATION_LISTENER build flag is set, or when the
                    // can_use_notification_listener preference is true (false by default).
                    if ((BuildConfig.CAN_USE_NOTIFICATION_LISTENER ? 99 : 68) != 68
                            || phoneManager.application.getPreferences().getBoolean("can_use_notification_listener", false)) {
                        // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the
                        // permission named by the decoded string is already granted; only then is
                        // the notification-permission dialog considered.
                        if ((ActivityCompat.checkSelfPermission(getBaseContext(),
                                decryptChars(new char[]{}, -1 - TextUtils.lastIndexOf("", '0', 0)).intern())) == 0) {
                            PhoneUtils.checkIfNotificationPermissionNotGrantedAndShowDialog(phoneManager, WebViewActivity.this, true, null, null, null);
                        }
                    }
                }
                buttonPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called at the end of initPlatformConnector, so the page loads only after the JavaScript
     * interface exists. The URL comes from an intent extra whose key is built at runtime. Settings
     * are applied a second time here before loading.
     */
    public void afterWebViewCreated() {
        Intent intent = getIntent();

        float maxVolume = AudioTrack.getMaxVolume();
        String url = intent.getStringExtra(decryptString(
                getResources().getString(com.cyvaren.R.string.KMC_EV_FILE_METADATA).substring(0, 70).length() + 2130736494,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 56,
                (short) (getResources().getString(br.com.daldadex.sdk.android.virtualcard.R.string.s2).substring(8, 9).codePointAt(0) - 101),
                (byte) (TextUtils.indexOf("", '0', 0, 0) - 57),
                -1213178199 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
        setWebViewSettings();
        // A missing URL or one that fails isDialMyAppUrl loads nothing, and the web view stays
        // blank.
        if (url != null) {
            if (isDialMyAppUrl(url)) {
                // When USE_MODERN_PAGE is set, every occurrence of standard.html is swapped, so
                // …/standard.html?x=1 becomes …/standard-modern.html?x=1.
                if ((BuildConfig.USE_MODERN_PAGE ? 71 : 33) == 71) {
                    url = url.replace("standard.html", "standard-modern.html");
                }
                webView.loadUrl(url);
            }
        }
    }

    private static boolean isDialMyAppUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Relative or malformed URLs parse with a null scheme or host and are rejected here.
        if (scheme == null || host == null) {
            return false;
        }
        scheme = scheme.toLowerCase();
        return ("http".equals(scheme) || "https".equals(scheme))
                && host.toLowerCase().matches("[a-z-]*\\.dialmyapp\\.com");
    }

    /**
     * Parses the config XML for preferences and plugin entries and merges the intent extras into
     * the preferences. One SystemWebViewEngine from the web view client is shared by the chrome
     * client and by CordovaWebViewImpl. The web view is then added to the main layout at full
     * size.
     */
    protected void initiateWebView() {
        LinearLayout mainLayout = (LinearLayout) findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(this, ""));

        ConfigXmlParser parser = new DMAConfigXmlParser();
        parser.parse(this);
        CordovaPreferences preferences = parser.getPreferences();
        Bundle inputBundle = getIntent().getExtras();
        preferences.setPreferencesBundle(inputBundle);
        ArrayList<PluginEntry> pluginEntries = parser.getPluginEntries();

        PlatformWebViewClient webViewClient = createWebViewClient(this, preferences);

        PlatformWebChromeClient chromeClient = createWebChromeClient(getBaseContext(), preferences, webViewClient.getViewEngine());

        // init passes this activity as the CordovaInterface, so plugins reach
        // startActivityForResult, requestPermission and getThreadPool through it.
        webView = new CordovaWebViewImpl(webViewClient.getViewEngine());
        webView.init(this, pluginEntries, preferences);
        ((WebView) webView.getView()).setWebChromeClient(chromeClient);
        webView.getView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        mainLayout.addView(webView.getView());

        // Sets up the cookie sync singleton before cookies are enabled for the process-wide
        // CookieManager.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().setAcceptCookie(true);

        setWebViewSettings();
        webViewDestroyed = false;
    }

    /**
     * Protected so a subclass can supply its own PlatformWebViewClient; the engine it exposes also
     * backs the chrome client and the Cordova web view.
     */
    protected PlatformWebViewClient createWebViewClient(WebViewActivity context, CordovaPreferences preferences) {
        return new PlatformWebViewClient(context, preferences);
    }

    private PlatformWebChromeClient createWebChromeClient(Context context, CordovaPreferences preferences, SystemWebViewEngine viewEngine) {
        return new PlatformWebChromeClient(context, getString(LibraryResourcesIdentifierUtil.getStringIdentifier(context, "dialmyapp_name")), preferences, viewEngine);
    }
    LinearLayout buttonPanel;
    private Button endCallButton;

    /**
     * Enables DOM storage and JavaScript, builds the user agent, widens file and content access,
     * and sets the cache mode. It runs twice, from initiateWebView and again in
     * afterWebViewCreated, so a cache-mode preference changed in between takes effect before the
     * first load.
     */
    protected void setWebViewSettings() {
        WebSettings settings = ((WebView) webView.getView()).getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        IConfiguration configuration = application.getConfiguration();
        // The user agent is joined in order: the configuration prefix plus a decoded fragment
        // (empty when the configuration is null), a second decoded fragment, the app version, a
        // third fragment, the version number, a Linux/Android block with release, model and build
        // id, then the device id and the package name.
        settings.setUserAgentString((configuration != null ? configuration.getUserAgentStringPrefix(application)
                + decryptString(getResources().getString(R.string.web_view_activity_string).substring(0, 44).length() + 2130736556,
                getPackageName().length() - 70,
                (short) (getResources().getString(com.cyvaren.R.string.KMC_UT_STATS_NO_SESSION_BEGUN_DESC).substring(0, 107).length() - 205),
                (byte) (TextUtils.getOffsetAfter("", 0) - 114),
                getPackageName().length() - 1213178283).intern() : "") + ""
                + decryptString(getPackageName().length() + 2130736587,
                getPackageName().codePointAt(10) - 158,
                (short) (getPackageName().codePointAt(11) - 44),
                (byte) (getResources().getString(com.cyvaren.R.string.KMC_ED_IMAGE_FILE_DIMENSIONS_ERROR).substring(0, 79).length() - 162),
                getPackageName().codePointAt(12) - 1213178384).intern()
                + discoveryManager.getAppVersion()
                + decryptString(TextUtils.lastIndexOf("", '0') + 2130736567,
                getResources().getString(R.string.automatic_payment_confirmation_activity_decode_string_2).substring(0, 4).length() - 61,
                (short) (118 - AndroidCharacter.getMirror('0')),
                (byte) (TextUtils.indexOf("", '0', 0, 0) - 38),
                getResources().getString(com.cyvaren.R.string.KMC_EV_UNKNOWN_FILETYPE_DESC).substring(0, 75).codePointAt(9) - 1213178355).intern()
                + discoveryManager.getAppVersionNumber()
                + " (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ") " + application.getDeviceId_2() + "; dmaPackage " + application.getPackageName());
        // True on API 16 and above, where these file-URL access settings exist.
        if ((Build.VERSION.SDK_INT >= 16 ? 71 : 35) != 35) {
            settings.setAllowUniversalAccessFromFileURLs(true);
            settings.setAllowFileAccessFromFileURLs(true);
            settings.setAllowFileAccess(true);
            settings.setAllowContentAccess(true);
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application);
        // The cache mode is read as an int from the default SharedPreferences under
        // DMA_CACHE_MODE, and falls back to LOAD_CACHE_ELSE_NETWORK when no value is stored.
        settings.setCacheMode(prefs.getInt("DMA_CACHE_MODE", WebSettings.LOAD_CACHE_ELSE_NETWORK));
    }
    /**
     * Shows the end-call panel while a call rings or is active, and hides it when the line goes
     * idle. It uses buttonPanel and endCallButton, so it needs beforeWebViewCreated to have run
     * before it is registered in onResume.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            i("onCallStateChanged, state=" + state + " , incomingNumber=" + incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    buttonPanel.setVisibility(View.GONE);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // The panel appears only when both the SHOW_REJECT_BUTTON build flag and the
                    // DMA_show_reject_button preference (true by default) are on; the RINGING case
                    // below applies the same two checks.
                    if ((BuildConfig.SHOW_REJECT_BUTTON ? 62 : 85) == 62) {
                        if ((application.getPreferences().getBoolean("DMA_show_reject_button", true) ? 62 : 11) == 62) {
                            buttonPanel.setVisibility(View.VISIBLE);
                            endCallButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if ((BuildConfig.SHOW_REJECT_BUTTON ? 82 : 49) == 82) {
                        if ((application.getPreferences().getBoolean("DMA_show_reject_button", true) ? 52 : 59) == 52) {
                            buttonPanel.setVisibility(View.VISIBLE);
                            endCallButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * In the normal state the back key first moves back through the web view's history and only
     * leaves the activity when there is none. In the stopped state, where no web view exists, it
     * goes straight to the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if ((DMAController.getStoppedState(getApplicationContext()) ? 31 : 60) != 31) {
            if ((webView.canGoBack() ? 93 : 7) == 93) {
                ((WebView) webView.getView()).goBack();
            } else {
                onFinalBack();
            }
        } else {
            onFinalBack();
        }
    }

    /**
     * Protected so subclasses can change what happens when there is no page history left.
     */
    protected void onFinalBack() {
        super.onBackPressed();
    }

    /**
     * The plugin set here, or by startActivityForResult, stays registered after a result is
     * delivered, so later results also go to it until another plugin replaces it.
     */
    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        this.activityResultPlugin = plugin;
    }

    /**
     * Returns the base context, not the activity, so callers that need an Activity must use
     * getActivity.
     */
    @Override
    public Context getContext() {
        return getBaseContext();
    }
    private boolean resultPending;

    private TelephonyManager telephonyManager;

    /**
     * Records the calling plugin before starting the activity, so onActivityResult can route the
     * result back. The old pending flag is copied, and the flag is cleared only when a plugin is
     * given.
     */
    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        activityResultPlugin = command;
        previousResultPending = resultPending;
        if ((command != null ? 16 : 76) == 16) {
            resultPending = false;
        }
        super.startActivityForResult(intent, requestCode);
    }
    private CordovaPlugin activityResultPlugin;

    private DiscoveryManager discoveryManager;
    private GCMManager gcmManager;

    private boolean previousResultPending;

    /**
     * Results go to the last registered plugin. A RuntimeException from the plugin is logged and
     * not rethrown, so it cannot crash the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if ((activityResultPlugin != null ? 28 : 30) != 30) {
            try {
                activityResultPlugin.onActivityResult(requestCode, resultCode, intent);
            } catch (RuntimeException e) {
                BaseApplication.i("exception in callback" + e);
            }
        }
    }
    private View advertView = null;

    /**
     * Plugins share the application's executor rather than a pool owned by this activity.
     */
    @Override
    public ExecutorService getThreadPool() {
        return application.getSharedExecutor().getExecutor();
    }

    /**
     * The plugin must be stored before the request is made, because the result comes back through
     * onRequestPermissionsResult keyed by the same code.
     */
    @Override
    public void requestPermission(CordovaPlugin plugin, int requestCode, String permission) {
        pendingPermissionPlugins.put(requestCode, plugin);
        ActivityCompat.requestPermissions(this,
                new String[]{permission},
                requestCode);
    }

    @Override
    public void requestPermissions(CordovaPlugin plugin, int requestCode, String[] permissions) {
        pendingPermissionPlugins.put(requestCode, plugin);
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    /**
     * Checks against the application context, so the answer does not depend on this activity
     * instance.
     */
    @Override
    public boolean hasPermission(String permission) {
        return PermissionUtils.checkPermissionGranted(application.getApplicationContext(), permission);
    }

    /**
     * Malformed push_data JSON is only logged, and the connector then gets null. Every entry of
     * the sharedProps bundle is copied in with setSharedProp before the connector is registered.
     * Registration happens before afterWebViewCreated loads the page, so the first page already
     * sees the interface.
     */
    private void initPlatformConnector() {
        String pushData = getIntent().getStringExtra(EXTRA_PUSH_DATA);
        JSONObject pushDataJson = null;
        if (pushData != null) {
            try {
                pushDataJson = new JSONObject(pushData);
            } catch (JSONException e) {
                BaseApplication.e(e.getMessage());
            }
        }

        platformConnector = new PlatformConnector(application, pushDataJson);

        Bundle bundle = getIntent().getBundleExtra("sharedProps");
        if (bundle != null) {
            Iterator<String> iterator = bundle.keySet().iterator();
            // True while the iterator has more keys.
            while ((iterator.hasNext() ? 94 : 28) != 28) {
                String key = iterator.next();
                platformConnector.setSharedProp(key, bundle.get(key));
            }
        }

        ((WebView) webView.getView()).addJavascriptInterface(platformConnector, LUCY_CONNECTOR);
        afterWebViewCreated();
    }
    /**
     * Code 124 comes from checkAllPermissions and is handled here; any other code is forwarded to
     * the plugin stored for it, or ignored if none is stored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        i("onRequestPermissionsResult called");

        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                i("requestCode=REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS. permissions=" + permissions + " grantResults=" + grantResults);
                final int len = permissions.length;
                // j advances with i, so grantResults[j] is always the result for permissions[i].
                for (int i = 0, j = 0; i < len; i++) {
                    String permission = permissions[i];
                    // The analytics label is the permission name without its android.permission.
                    // prefix, a decoded separator, and the grant result (0 for granted, -1 for
                    // denied).
                    GAManager.sendPermissionsStatic(application, "permissions_result",
                            permission.replace("android.permission.", "")
                                    + decryptString(getPackageName().codePointAt(5) + 2130736450,
                                    getResources().getString(com.cyvaren.R.string.KMC_LO_INVALID_DOCUMENT_TYPE_NAME).substring(0, 84).codePointAt(7) - 157,
                                    (short) (android.os.Process.getGidForName("") + 71),
                                    (byte) (getPackageName().length() - 52),
                                    getPackageName().length() - 1213178271).intern()
                                    + grantResults[j]);
                    // For the one permission whose name matches the decoded string, ignoring case,
                    // a user-data update is scheduled 30 seconds later and a GCM report is forced.
                    if (decryptString(getPackageName().codePointAt(3) + 2130736520,
                            getPackageName().codePointAt(5) - 139,
                            (short) (getResources().getString(R.string.fingerprint_register_activity_package_name).substring(0, 6).length() + 7),
                            (byte) (getResources().getString(com.cyvaren.R.string.KMC_ED_IMAGE_WRITTEN_IS_NOT_BITONAL).substring(0, 169).length() - 91),
                            getResources().getString(com.cyvaren.R.string.KMC_ED_INVALID_ISO_DATE_TIME_FORMAT).substring(0, 91).length() - 1213178310).intern().equalsIgnoreCase(permission)) {
                        final Bundle forceBundle = new Bundle();
                        forceBundle.putBoolean("force", true);
                        final UserDataManager userDataManager = InjectingRef.getManager(getApplicationContext()).get(UserDataManager.class);
                        userDataManager.executeDelayed(new Runnable() {
                            @Override
                            public void run() {
                                userDataManager.trySendUpdate(false);
                            }
                        }, 30, TimeUnit.SECONDS);
                        gcmManager.forceReportLater(2);
                    }
                    j++;
                }
                // Runs once after all results are reported, whatever was granted; the first-launch
                // flag inside keeps its work to a single time.
                runFirstTimeStart();
                break;
            default:
                if ((pendingPermissionPlugins.containsKey(requestCode) ? 41 : 29) != 29) {
                    CordovaPlugin plugin = pendingPermissionPlugins.get(requestCode);
                    try {
                        // The entry is removed before the callback, so a plugin that asks again
                        // with the same code from inside the callback is stored afresh. A
                        // JSONException from the plugin is only printed.
                        pendingPermissionPlugins.remove(requestCode);
                        plugin.onRequestPermissionResult(requestCode, permissions, grantResults);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Runs only while isFirstLaunch is true, and clears the flag at once, so the flow happens once
     * per install. It then waits for the next bloomer update. The listener removes itself on that
     * first update and picks a profile to show.
     */
    protected void runFirstTimeStart() {
        final CompanyProfileManager companyProfileManager = InjectingRef.getManager(application).get(CompanyProfileManager.class);
        boolean firstLaunch = companyProfileManager.isFirstLaunch();
        BaseApplication.i("firstLaunch=" + firstLaunch);
        if ((firstLaunch ? 46 : 3) == 46) {
            companyProfileManager.setFirstLaunch(false);
            InboxActivity.shouldLoadOnResume = true;
            BaseApplication.i("firstLaunch inside");
            final BloomerManager bloomerManager = InjectingRef.getManager(application).get(BloomerManager.class);
            bloomerManager.addListener(new BloomerManager.BloomerUpdateListener() {
                @Override
                public void onBloomerUpdate() {
                    BaseApplication.i("bloomer updated");
                    bloomerManager.removeListener(this);
                    try {
                        String profileToProfileToShowShowProfileToShow = getProfileToShow();
                        BaseApplication.i("profileToShow=" + profileToProfileToShowShowProfileToShow);
                        // An empty result or the DialMyApp profile name shows nothing. Otherwise
                        // page loading is stopped on the UI thread, since the callback thread is
                        // not known, and the profile opens if SHOULD_SHOW_PROFILE_FIRST_LAUNCH is
                        // set.
                        if (!TextUtils.isEmpty(profileToProfileToShowShowProfileToShow) && !"DialMyApp".equals(profileToProfileToShowShowProfileToShow)) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (webView != null) webView.stopLoading();
                                }
                            });
                            if (BuildConfig.SHOULD_SHOW_PROFILE_FIRST_LAUNCH) {
                                ViewProfileActivity.show(companyProfileManager, profileToProfileToShowShowProfileToShow);
                            }
                        }
                    } catch (Exception e) {
                        // ignore
                    }
                }
            });
        }
    }

    /**
     * Returns the company name for the newest calling number that maps to a company phone with a
     * non-empty name, or null or an empty string when none qualifies; the caller treats both as no
     * profile.
     */
    private String getProfileToShow() {
        CompanyProfileManager companyProfileManager = InjectingRef.getManager(application).get(CompanyProfileManager.class);
        SortedMap<Long, String> callingNumbersByRecency = phoneManager.getCallingNumbersByRecency();
        // Sorts the keys in descending order, so the largest (newest) key comes first.
        SortedMap<Long, String> reversed = new TreeMap<Long, String>(Collections.<Long>reverseOrder());
        reversed.putAll(callingNumbersByRecency);
        Set<String> set = new HashSet<String>();
        // Keeps only the first, newest entry of each number. For example {100:A, 200:B, 300:A}
        // becomes 300:A, 200:B.
        for (Iterator<Map.Entry<Long, String>> it = reversed.entrySet().iterator(); it.hasNext(); ) {
            final String phone = it.next().getValue();
            if ((set.contains(phone) ? 74 : 12) != 12) {
                it.remove();
            } else {
                set.add(phone);
            }
        }

        String profileToProfileToShowShowProfileToShow = null;
        LinkedList<ITypedCallback.Await<CompanyPhone>> companyPhoneAwaits = new LinkedList<ITypedCallback.Await<CompanyPhone>>();

        // All lookups are started before any is awaited, so they can run at the same time. The
        // awaits are queued in the same order as the map entries that the next loop walks.
        for (Iterator<Map.Entry<Long, String>> it = reversed.entrySet().iterator(); it.hasNext(); ) {
            final String phone = it.next().getValue();
            final ITypedCallback.Await<CompanyPhone> companyPhoneAwait = new ITypedCallback.Await<CompanyPhone>();
            companyPhoneAwaits.add(companyPhoneAwait);
            companyProfileManager.getPhone(phone, companyPhoneAwait);
        }

        for (Iterator<Map.Entry<Long, String>> it = reversed.entrySet().iterator(); it.hasNext(); ) {
            final boolean fromRecent = callingNumbersByRecency.containsKey(it.next().getKey());
            // removeFirst pairs each await with its entry because both follow the same unchanged
            // map order. A null result skips that number.
            CompanyPhone companyPhone = companyPhoneAwaits.removeFirst().await(null);
            if ((companyPhone != null ? 93 : 67) == 93) {
                // non-SMS senders count only when they are among the recent calling numbers
                if (!companyPhone.isSmsSender()) {
                    if (!fromRecent) {
                        continue;
                    }
                }
                profileToProfileToShowShowProfileToShow = companyPhone.companyProfile.getName();
                // An empty name moves on to the next number but leaves the empty string as the
                // current result.
                if (TextUtils.isEmpty(profileToProfileToShowShowProfileToShow)) {
                    continue;
                }
                break;
            }
        }
        return profileToProfileToShowShowProfileToShow;
    }

    /**
     * decryptString reads encryptedBytes whenever it is non-null, and falls back to
     * encryptedShorts only when it is null.
     */
    private static short[] encryptedShorts;
    private static byte[] encryptedBytes = {};
    /**
     * Offsets added to the length, index and first-char arguments of decryptString, so each call
     * site passes shifted values.
     */
    private static int lengthBias = 58;
    private static int indexBias = -2130736564;
    private static int charBias = 1213178316;

    // Rebuilds an obfuscated string: each char is the previous one plus a masked table entry, read backwards.
    private static String decryptString(int index, int length, short shift, byte mask, int first) {
        StringBuilder builder = new StringBuilder();
        // When length + lengthBias is -1, the real count is read from the table at index +
        // indexBias, and the backward walk then starts one slot further along. A count of zero or
        // less returns an empty string.
        int count = length + lengthBias;
        boolean storedLength = count == -1;
        if (storedLength) {
            if (encryptedBytes != null) {
                count = (byte) (encryptedBytes[indexBias + index] + lengthBias);
            } else {
                count = (short) (encryptedShorts[indexBias + index] + lengthBias);
            }
        }
        if (count > 0) {
            // Start position of the backward walk: the last table slot for this string, which is
            // index + indexBias + count - 2 (one more when the count was stored). Each added char
            // after the first consumes one slot moving down.
            int position = index + count - 2 + indexBias + (storedLength ? 1 : 0);
            // The first char comes straight from the argument, not from the table, so count chars
            // use only count - 1 table entries.
            char c = (char) (first + charBias);
            builder.append(c);
            for (int n = 1; n < count; n++) {
                if (encryptedBytes != null) {
                    c = (char) (c + ((byte) (encryptedBytes[position] + shift) ^ mask));
                } else {
                    c = (char) (c + ((short) (encryptedShorts[position] + shift) ^ mask));
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Used both as the key for CharCipher.decode and as the multiplier in the rolling XOR below.
     */
    private static long charKey = 6367913878041400090L;

    // The first four decoded chars serve as a rolling key for the rest.
    private static String decryptChars(char[] chars, int offset) {
        // decoded must have at least four chars, because the result is decoded.length - 4 chars
        // long.
        char[] decoded = CharCipher.decode(charKey, chars, offset);
        for (int n = 4; n < decoded.length; n++) {
            // The expression is computed as a long, and the char cast keeps only its low 16 bits.
            decoded[n] = (char) (decoded[n] ^ decoded[n % 4] ^ (n - 4) * charKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Requests any missing permissions under code 124. The outcome is handled in
     * onRequestPermissionsResult, which also starts the first-launch flow.
     */
    public boolean checkAllPermissions() {
        return PermissionUtils.checkAllPermissions(this, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
    }

    public void showAd() {
    }

    /**
     * Returns null for every message, so Cordova plugin messages sent through the interface get no
     * answer from the activity.
     */
    @Override
    public Object onMessage(String id, Object data) {
        return null;
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }
}
