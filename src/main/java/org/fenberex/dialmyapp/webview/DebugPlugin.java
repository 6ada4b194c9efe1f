/*
 * Cordova plugin that lets the web page run debug and maintenance actions on the app: JavaScript
 * calls arrive in handle by action name and are sent to phone, profile, preference, logging and
 * reset helpers. Most actions answer once through the CallbackContext. Log subscription instead
 * keeps one callback open and streams each app log line to it. Several actions share
 * clearApplicationData and forgetMe, which wipe local data and send a device-removal request. In
 * test builds a registered DebugPluginTestListener receives the built intent or JSON in place of
 * some side effects.
 */
package org.fenberex.dialmyapp.webview;

import android.content.Intent;
import android.net.Uri;

import support.CharBlockCipher;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.rest.CommonHttpRequest;
import org.fenberex.dialmyapp.rest.JsonResponseParser;
import org.fenberex.dialmyapp.rest.RESTClient;
import org.fenberex.dialmyapp.userdata.DeviceIdUtil;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.FileUtils;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.PrefetchManager;
import org.fenberex.dialmyapp.util.Utils;
import org.fenberex.dialmyapp.util.ZipCacheManager;

public class DebugPlugin extends PlatformPlugin {

    public static final String ACTION_SEND_PHONE_UPDATE = "sendPhoneUpdate";
    public static final String ACTION_SEND_WELLKNOWN_UPDATE = "sendWellknownUpdate";
    public static final String ACTION_GET_ISO_COUNTRY_DEBUG = "getISOCountryDebug";
    public static final String ACTION_SET_ISO_COUNTRY_DEBUG = "setISOCountryDebug";
    /**
     * package: URI given to the ACTION_DELETE intent, so the system uninstall screen opens for
     * this fixed package.
     */
    public static final String PACKAGE_LUCY_ME = "package:com.example.app";
    public static final String ACTION_UNINSTALL = "uninstall";
    public static final String ACTION_FORGET_ME = "forgetMe";
    /**
     * Keys and values of the JSON body that forgetMe posts: the action name plus a nested object
     * holding imei and serial.
     */
    public static final String DATA_FORGET_ME_SERIAL = "serial";
    public static final String DATA_FORGET_ME_IMEI = "imei";
    public static final String DATA_FORGET_ME_DATA = "data";
    public static final String DATA_FORGET_ME_ACTION = "action";
    public static final String DATA_FORGET_ME_VALUE = "forgetMe";
    public static final String ACTION_REMOVE_DIAL_MY_APP_CONTACTS = "removeDialMyAppContacts";
    public static final String ACTION_CLEAR_PROFILES = "clearProfiles";
    public static final String ACTION_CLEAR_APPLICATION_DATA = "clearApplicationData";
    public static final String ACTION_START_COLLECTING_LOGS = "startCollectingLogs";
    public static final String ACTION_END_COLLECTING_LOGS = "endCollectingLogs";
    public static final String ACTION_SUBSCRIBE_TO_LOGS = "subscribeToLogs";
    public static final String ACTION_UNSUBSCRIBE_FROM_LOGS = "unsubscribeFromLogs";
    public static final String ACTION_UPDATE_PROFILES = "updateProfiles";
    /**
     * Keys of the message built by updateProfiles, which holds cmd "update" and the array of
     * current profile names.
     */
    public static final String UPDATE_PROFILES_CMD_UPDATE = "update";
    public static final String UPDATE_PROFILES_CMD = "cmd";
    public static final String UPDATE_PROFILES_PROFILES = "profiles";
    public static final String ACTION_USE_DRAFT_PROFILES = "useDraftProfiles";
    public static final String ACTION_USE_PUBLISHED_PROFILES = "usePublishedProfiles";
    public static final String ACTION_GET_PROFILE_VERSION_TO_USE_PREF = "getProfileVersionToUsePref";
    public static final String ACTION_GET_CURRENT_DIALER_PACKAGE_NAMES = "getCurrentDialerPackageNames";
    public static final String ACTION_GET_SHOW_DIALER_PACKAGE_PREF = "getShowDialerPackagePref";
    public static final String ACTION_SET_SHOW_DIALER_PACKAGE_PREF_SHOW = "setShowDialerPackagePrefShow";
    public static final String ACTION_SET_SHOW_DIALER_PACKAGE_PREF_HIDE = "setShowDialerPackagePrefHide";
    public static final String ACTION_SET_USER_PHONE_NUMBER = "setUserPhoneNumber";
    public static final String ACTION_ON_BACK_PRESSED_TOP = "onBackPressedTop";
    public static final String ACTION_CLOSE_APPLICATION = "closeApplication";
    public static final String ACTION_GET_PUSH_SERVICES_PROVIDER = "getPushServicesProvider";
    public static final String ACTION_REMOVE_PROFILE = "removeProfile";
    public static final String ACTION_GET_BUILD_CONFIG = "getBuildConfig";
    /**
     * decodeString works on a clone of this array on each call, so the static field itself is
     * never passed to CharBlockCipher.
     */
    private static int[] decodeKey = new int[]{};

    private PhoneUtils phoneUtils;
    private PhoneManager phoneManager;
    private CompanyProfileManager companyProfileManager;
    protected RESTClient restClient;
    /**
     * Id of the JavaScript callback from the latest subscribeToLogs; a new subscription overwrites
     * it, so log lines go only to the most recent subscriber.
     */
    private String callbackId;
    @Deprecated
    private DebugPluginTestListener testListener;
    private UserDataManager userDataManager;

    /**
     * Compares action against each ACTION_ constant in turn and runs the first match. Arguments
     * are read with optString/optBoolean, so a missing argument gives an empty string or false
     * rather than an exception.
     */
    @Override
    protected PlatformPlugin.ResType handle(String action, CordovaArgs data,
                                            final CallbackContext callbackContext, boolean initOK) throws JSONException {

        // Full reset: report forgetMe to the server, wipe data without closing activities, mark
        // first launch as done, reply, and close all activities only at the end.
        if (ACTION_CLEAR_PROFILES.equals(action)) {
            forgetMe();
            clearApplicationData(false);
            callbackContext.success();
            companyProfileManager.setFirstLaunch(false);
            removeDialMyAppContactsWithResult(callbackContext);
            AppAwareActivity.closeAll(application);
        } else if (ACTION_UPDATE_PROFILES.equals(action)) {
            JSONObject response = new JSONObject();
            response.put(UPDATE_PROFILES_CMD, UPDATE_PROFILES_CMD_UPDATE);
            JSONArray profiles = new JSONArray();
            // Collects the names of all known profiles and asks the manager to update them; the
            // same JSON is handed to the test listener first.
            for (CompanyProfile profile : companyProfileManager.getCompanies())
                profiles.put(profile.getName());
            response.put(UPDATE_PROFILES_PROFILES, profiles);

            if (BaseApplication.IS_TEST && testListener != null) {
                testListener.onUpdateProfilesData(response);
            }
            companyProfileManager.updateProfiles(profiles, true, true);
            callbackContext.success();
        } else if (ACTION_REMOVE_PROFILE.equals(action)) {
            String name = data.optString(0);
            companyProfileManager.removeCompany(name);
        } else if (ACTION_CLEAR_APPLICATION_DATA.equals(action)) {
            clearApplicationData();
            callbackContext.success();
        } else if (ACTION_START_COLLECTING_LOGS.equals(action)) {
            BaseApplication.enableFileLogging(application, 1_000_000L);
        } else if (ACTION_END_COLLECTING_LOGS.equals(action)) {
            finishCollectingLogs();
        } else if (ACTION_SUBSCRIBE_TO_LOGS.equals(action)) {
            // The callback id is saved in a field because the log callback outlives this call and
            // needs it for every later message.
            callbackId = callbackContext.getCallbackId();
            BaseApplication.setLogsCallback(new ITypedCallback<String>() {
                @Override
                public void onSucceed(String message) {
                    // Lines starting with "WebConsole:" are dropped; all other messages, null
                    // included, are forwarded.
                    if (message != null && message.startsWith("WebConsole:"))
                        return;
                    PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, message);
                    // keepCallback lets the same JavaScript callback receive many results instead
                    // of being released after the first.
                    pluginResult.setKeepCallback(true);
                    webView.sendPluginResult(pluginResult, callbackId);
                }
            });
            // ASYNC tells the base class that replies will come later through callbackId.
            return ResType.ASYNC;
        } else if (ACTION_UNSUBSCRIBE_FROM_LOGS.equals(action)) {
            BaseApplication.removeLogsCallback();
            return ResType.SYNC;
        } else if (ACTION_SET_ISO_COUNTRY_DEBUG.equals(action)) {
            String countryCode = data.optString(0);
            phoneUtils.setSimCountryIsoCodeForDebug(countryCode);
            callbackContext.success();
        } else if (ACTION_GET_ISO_COUNTRY_DEBUG.equals(action)) {
            callbackContext.success(phoneUtils.getSimCountryIsoCode());
        } else if (ACTION_UNINSTALL.equals(action)) {
            // The intent is built and started on the UI thread, while success is sent at once,
            // before the uninstall screen appears.
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Uri packageUri = Uri.parse(PACKAGE_LUCY_ME);
                    Intent intentUninstall = new Intent(Intent.ACTION_DELETE, packageUri);
                    // NEW_TASK is needed because the intent is started from the application
                    // context, not from an Activity.
                    intentUninstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // In test builds the intent goes only to the listener and is never started;
                    // with no listener nothing happens.
                    if (BaseApplication.IS_TEST) {
                        if (testListener != null) {
                            testListener.onUninstallAction(intentUninstall);
                        }
                    } else {
                        application.startActivity(intentUninstall);
                    }
                }
            });
            callbackContext.success();
        } else if (ACTION_FORGET_ME.equals(action)) {
            forgetMe();
            callbackContext.success();
        } else if (ACTION_REMOVE_DIAL_MY_APP_CONTACTS.equals(action)) {
            removeDialMyAppContactsWithResult(callbackContext);
        } else if (ACTION_SEND_PHONE_UPDATE.equals(action)) {
            userDataManager.trySendUpdate(true);
            callbackContext.success();
        } else if (ACTION_SEND_WELLKNOWN_UPDATE.equals(action)) {
            InjectingRef.getManager(application).get(WellknownManager.class).trySendUpdate(true);
            callbackContext.success();
        } else if (ACTION_USE_DRAFT_PROFILES.equals(action)) {
            // With argument true the stored data is kept; with false or no argument, data and all
            // preferences are cleared first. For example, ["true"] only sets USE_DRAFT_PROFILES to
            // true.
            applyProfileVersion(true, !data.optBoolean(0));
            callbackContext.success();
        } else if (ACTION_USE_PUBLISHED_PROFILES.equals(action)) {
            setDraftProfiles(false);
            callbackContext.success();
        } else if (ACTION_GET_PROFILE_VERSION_TO_USE_PREF.equals(action)) {
            // Replies with the text "true" or "false", defaulting to false when the preference was
            // never set.
            callbackContext.success(
                    String.valueOf(
                            application.getPreferences().getBoolean("USE_DRAFT_PROFILES", false)));
        } else if (ACTION_GET_CURRENT_DIALER_PACKAGE_NAMES.equals(action)) {
            callbackContext.success(phoneUtils.DIALER_APPS.toString());
        } else if (ACTION_GET_SHOW_DIALER_PACKAGE_PREF.equals(action)) {
            callbackContext.success(
                    String.valueOf(
                            application.getPreferences().getBoolean("SHOW_DIALER_PACKAGE", false)));
        } else if (ACTION_SET_SHOW_DIALER_PACKAGE_PREF_SHOW.equals(action)) {
            application.getPreferences().putBoolean("SHOW_DIALER_PACKAGE", true);
            callbackContext.success();
        } else if (ACTION_SET_SHOW_DIALER_PACKAGE_PREF_HIDE.equals(action)) {
            application.getPreferences().putBoolean("SHOW_DIALER_PACKAGE", false);
            callbackContext.success();
        } else if (ACTION_CLOSE_APPLICATION.equals(action)) {
            AppAwareActivity.closeAll(application);
        } else if (ACTION_SET_USER_PHONE_NUMBER.equals(action)) {
            String customPhoneNumber = data.optString(0);
            BaseApplication.i("customPhoneNumber set=" + customPhoneNumber);
            phoneManager.setOwnNumber(customPhoneNumber);
            callbackContext.success();
        } else if (ACTION_ON_BACK_PRESSED_TOP.equals(action)) {
            AppAwareActivity.onBackPressedTopProfile(application);
        } else if (ACTION_GET_PUSH_SERVICES_PROVIDER.equals(action)) {
            callbackContext.success("");
        } else if (ACTION_GET_BUILD_CONFIG.equals(action)) {
            String className = data.optString(0);
            // The class name comes from the first argument; the found value is sent back as its
            // toString text.
            callbackContext.success(Utils.getBuildConfigValue(application, className).toString());
        }

        // Reached by every action other than subscribeToLogs and unsubscribeFromLogs, including
        // those that already replied, and by unknown action names.
        return ResType.WRONG;
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        // Request code 11 ends log collection when the permission result arrives, before the base
        // class handles the result.
        if (requestCode == 11) {
            finishCollectingLogs();
        }
        super.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    private void finishCollectingLogs() {
        // Logs are sent before file logging is turned off, so the collected file is uploaded while
        // logging is still enabled.
        BaseApplication.sendLogsThroughHttp(application);
        BaseApplication.disableFileLogging(application);
    }

    @Deprecated
    public void setDebugPluginTestListener(DebugPluginTestListener listener) {
        testListener = listener;
    }

    /**
     * Switching profile version this way always wipes data and preferences first.
     */
    private void setDraftProfiles(boolean useDraftProfiles) {
        applyProfileVersion(useDraftProfiles, true);
    }

    private void applyProfileVersion(boolean useDraftProfiles, boolean needClearApplicationData) {
        // Preferences are cleared before the flag is written, so USE_DRAFT_PROFILES is the one
        // value that remains after the clear.
        if (needClearApplicationData) {
            clearApplicationData(false);
            application.getPreferences().clear();
        }
        application.getPreferences()
                .putBoolean("USE_DRAFT_PROFILES", useDraftProfiles);
    }

    /**
     * Any Throwable becomes an error reply; when the exception has no message, its class name is
     * sent instead.
     */
    private void removeDialMyAppContactsWithResult(CallbackContext callbackContext) {
        try {
            removeDialMyAppContacts();
            callbackContext.success();
        } catch (Throwable ex) {
            String exceptionMsg = ex.getMessage() != null ? ex.getMessage() : ex.getClass().getName();
            callbackContext.error(exceptionMsg);
        }
    }

    /**
     * Builds the request body from the device IMEI and a stored or newly generated serial, then
     * POSTs it to /phone.debug with the client's maximum retries.
     */
    public void forgetMe() {
        String imei = DeviceIdUtil.getIMEIDevice(application);
        String serial = DeviceIdUtil.getOrGenerateSerial(application);

        JSONObject obj = new JSONObject();
        try {
            JSONObject deviceIds = new JSONObject();
            deviceIds.put(DATA_FORGET_ME_IMEI, imei);
            deviceIds.put(DATA_FORGET_ME_SERIAL, serial);

            obj.put(DATA_FORGET_ME_ACTION, DATA_FORGET_ME_VALUE);
            // The nested device-id object is stored under a key produced by decodeString from two
            // ints and cut to four characters.
            obj.put(decodeString(new int[]{1843280889, 1345751242}, 4).intern(), deviceIds);
        } catch (JSONException ignored) {
        }

        // In test builds with a listener the body goes to the listener and no HTTP request is
        // made; without a listener the request is still sent.
        if (BaseApplication.IS_TEST) {
            if (testListener != null) {
                testListener.onForgetMeData(obj);
                return;
            }
        }

        JsonResponseParser responseParser = new JsonResponseParser();
        // Created without a response handler, so the parsed reply is not used by this method.
        CommonHttpRequest httpRequest = restClient.createRequestWithoutHandler(CommonHttpRequest.Method.POST, "/phone.debug", responseParser);
        httpRequest.setBody(obj.toString());
        httpRequest.setMaxRetries(CommonHttpRequest.MAX_RETRIES);
        httpRequest.runTask();
    }

    public void clearApplicationData() {
        clearApplicationData(true);
    }

    /**
     * Deletes app files, then rebuilds the prefetch and zip caches in their "prefetched" and
     * "zips" directories and reloads the wellknown data, so later reads find empty but usable
     * stores.
     */
    public void clearApplicationData(boolean closeAll) {
        FileUtils.clearApplicationData(application);
        ZipCacheManager zipCacheManager = InjectingRef.getManager(application).get(ZipCacheManager.class);
        InjectingRef.getManager(application).get(PrefetchManager.class).reInit(application, "prefetched");
        zipCacheManager.reInit(application, "zips");
        InjectingRef.getManager(application).get(WellknownManager.class).reinitWellknown();
        // With a test listener set, activities stay open even when closeAll is true.
        if (BaseApplication.IS_TEST && testListener != null)
            return;
        if (closeAll) {
            AppAwareActivity.closeAll(application);
        }
    }

    // Decodes an obfuscated string, four characters per pair of ints.
    private static String decodeString(int[] in, int length) {
        int[] k = decodeKey.clone();
        char[] eb = new char[4];
        char[] data = new char[in.length << 1];

        // Each pair of ints gives one block of four chars: high then low 16 bits of each int. For
        // in of length 2, blocks are written to data[0..3] and length 4 returns all four chars.
        for (int j = 0; j < in.length; j += 2) {
            eb[0] = (char) (in[j] >> 16);
            eb[1] = (char) in[j];
            eb[2] = (char) (in[j + 1] >> 16);
            eb[3] = (char) in[j + 1];
            CharBlockCipher.process(eb, k, false);
            data[j << 1] = eb[0];
            data[(j << 1) + 1] = eb[1];
            data[(j << 1) + 2] = eb[2];
            data[(j << 1) + 3] = eb[3];
        }
        // length cuts off any trailing chars of the last block.
        return new String(data, 0, length);
    }

    public void removeDialMyAppContacts() {

    }

    /**
     * Hooks called in test builds in place of the uninstall intent, the forgetMe request and the
     * profile update message.
     */
    public interface DebugPluginTestListener {
        void onUninstallAction(Intent intent);

        void onForgetMeData(JSONObject data);

        void onUpdateProfilesData(JSONObject data);
    }
}
