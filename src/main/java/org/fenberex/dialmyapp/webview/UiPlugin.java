package org.fenberex.dialmyapp.webview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.StringCipher;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.MapsActivity;
import org.fenberex.dialmyapp.activities.NotificationActivity;
import org.fenberex.dialmyapp.activities.PopupActivity;
import org.fenberex.dialmyapp.activities.ViewChatActivity;
import org.fenberex.dialmyapp.activities.ViewProfileActivity;
import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.LucyNotification;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.util.HawkHelper;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.IconManager;
import org.fenberex.dialmyapp.util.LibraryResourcesIdentifierUtil;
import org.fenberex.dialmyapp.util.SmsUtils;

public class UiPlugin extends PlatformPlugin {
    public static final String ACTION_MAKE_TOAST = "makeToast";
    public static final String ACTION_SET_WINDOW_TITLE = "setWindowTitle";
    public static final String ACTION_SET_WINDOW_ICON = "setWindowIcon";
    public static final String ACTION_START_ACTIVITY = "startActivity";
    public static final String ACTION_DEBUG_EVENT = "debugEvent";

    public static final String ACTION_ADD_PROFILE_TO_ADDRESS_BOOK = "addProfileToAddressBook";
    public static final String ACTION_REMOVE_PROFILE_FROM_ADDRESS_BOOK = "removeProfileFromAddressBook";
    public static final String ACTION_CHECK_PACKAGE_INSTALLED = "checkPackageInstalled";

    public static final String ACTION_GET_PACKAGE_NAME = "getPackageName";

    public static final String ACTION_GET_HAWK_PREFERENCE = "getHawkPreference";

    public static final String ACTION_OPEN_NOTIFICATION = "openNotification";
    public static final String ACTION_OPEN_PROFILE = "openProfile";
    public static final String ACTION_OPEN_CHAT = "openChat";
    public static final String ACTION_OPEN_LINK = "openLink";

    public static final String ACTION_SHOW_APP_ABOUT = "showAppAbout";

    public static final String ACTION_DEVICE_READY = "deviceReady";

    public static final String ACTION_SEND_SMS = "sendSms";

    public static final int CALLBACK_ERROR_UNKNOWN = 1;

    public static final String ACTION_SMS_TO = "";
    public static final String ACTION_SMS_BODY = "body";

    private static final long STRING_KEY = 6088231688963398694L;
    private static final int[] BLOCK_KEY = {};

    private CallbackContext callbackContext;
    private MessageManager messageManager;
    private CompanyProfileManager companyProfileManager;
    private IconManager iconManager;

    private String smsTo = "";
    private String smsBody = "";
    private String smsLocale = "";

    private UiPluginTestListener testListener;

    @Override
    protected ResType handle(String action, CordovaArgs args, CallbackContext callbackContext,
            boolean online) throws JSONException {
        this.callbackContext = callbackContext;

        if (ACTION_MAKE_TOAST.equals(action)) {
            if(online) {
                if (BaseApplication.IS_TEST && testListener != null)
                    testListener.onToastShown(args.getString(0), args.getBoolean(1) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);

                Toast.makeText(application, args.getString(0), args.getBoolean(1)?Toast.LENGTH_LONG:Toast.LENGTH_SHORT).show();
            }
            else
                return ResType.UI_SYNC;
        } else if (ACTION_SET_WINDOW_TITLE.equals(action)) {
            if (online) {
                String title = args.getString(0);
                if (BaseApplication.IS_TEST && testListener != null)
                    testListener.onTitleSet(title);

                cordova.getActivity().setTitle(title);
            }
            else
                return ResType.UI_SYNC;
        } else if (ACTION_SET_WINDOW_ICON.equals(action)) {

            String url = args.getString(0);
            iconManager.getData(url, new ITypedCallback<Bitmap>() {
                @Override
                public void onSucceed(final Bitmap bitmap) {
                    cordova.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cordova.getActivity().getActionBar().setIcon(new BitmapDrawable(application.getResources(), bitmap));
                            callbackContext.success();
                        }
                    });
                }
            });

            if (BaseApplication.IS_TEST && testListener != null)
                testListener.onIconRequested(url);

            return ResType.ASYNC;
        } else if (ACTION_OPEN_NOTIFICATION.equals(action)) {
            if (online) {
                JSONObject message = args.optJSONObject(0);
                if (BaseApplication.IS_TEST && testListener != null)
                    testListener.onOpenNotificationRequested(message);

                PopupActivity.show(companyProfileManager, new LucyNotification(messageManager, message));
            }
            else
                return ResType.UI_SYNC;
        }else if (ACTION_OPEN_PROFILE.equals(action)) {
            if (online) {
                // receives the ProfileEvents handled in onEvent
                EventBus.getDefault().register(this);

                String profileID = args.optString(0);
                boolean withChat = args.optBoolean(1);
                boolean imageOnly = args.optBoolean(2);
                int colorResId = args.optInt(3);
                String imageDst = args.optString(4);

                if (BaseApplication.IS_TEST && testListener != null)
                    testListener.onOpenProfileRequested(profileID, withChat);

                ViewProfileActivity.show(companyProfileManager, profileID, withChat, imageOnly, colorResId, imageDst);
            }
            else
                return ResType.UI_SYNC;
        }else if (ACTION_OPEN_CHAT.equals(action)) {
            if (online) {
                String profileId = args.optString(0);
                if (BaseApplication.IS_TEST && testListener != null)
                    testListener.onOpenChatRequested(profileId);

                ViewChatActivity.show(companyProfileManager, profileId);
            }
            else
                return ResType.UI_SYNC;
        } else if (ACTION_OPEN_LINK.equals(action)) {
            if (online)
                openLink(args);
            else
                return ResType.UI_SYNC;
        } else if (ACTION_SHOW_APP_ABOUT.equals(action)) {
            if (online) {
                ((AppAwareActivity)cordova.getActivity()).showAppInfo(args.optString(0), args.optString(1));
                if (BaseApplication.IS_TEST && testListener != null )
                    testListener.onShowAppInfoRequested(args.optString(0), args.optString(1));
            }
            else
                return ResType.UI_SYNC;
        } else if (ACTION_DEVICE_READY.equals(action)) {
            final ProgressBar pb = (ProgressBar)cordova.getActivity().findViewById(LibraryResourcesIdentifierUtil.getIdIdentifier(cordova.getActivity(), "progress1"));
            if (pb != null) {
                try {
                    cordova.getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            PlatformWebViewClient.stopShowProgress();
                            pb.setVisibility(View.GONE);
                        }
                    });
                } catch (Throwable e) {
                    BaseApplication.i("progressbar failed " + e.getMessage());
                }
            }
        } else if (ACTION_START_ACTIVITY.equals(action)) {
            String actionForIntent = args.optJSONObject(0).optString("action");
            String activityClass = args.optJSONObject(0).optString("class");
            if (!TextUtils.isEmpty(actionForIntent) && actionForIntent.equals(Intent.ACTION_SEND)) {

                if ( BaseApplication.IS_TEST && testListener != null)
                    testListener.onActivityForSendStarted(actionForIntent, activityClass);
                else
                    application.startActivity(args.optJSONObject(0), callbackContext);

                return ResType.ASYNC;
            } else if (!TextUtils.isEmpty(activityClass)
                    && activityClass.equals(MapsActivity.class.getName())) {

                if (BaseApplication.IS_TEST && testListener != null) {
                    testListener.onActivityForMapStarted(actionForIntent, activityClass);
                    return ResType.ASYNC;
                }
                application.startActivity(args.optJSONObject(0));

                UIPluginBroadcastReceiver dr = new UIPluginBroadcastReceiver(application, callbackContext);
                IntentFilter iff = new IntentFilter("ACTION_COORDINATES_SELECTED");
                application.registerReceiver(dr, iff);
                return ResType.ASYNC;
            } else {
                if (online) {
                    if (BaseApplication.IS_TEST && testListener != null)
                        testListener.onActivityStarted(actionForIntent, activityClass);
                    else
                        application.startActivity(args.optJSONObject(0));
                } else
                    return ResType.UI_SYNC;
            }
        }else if (ACTION_DEBUG_EVENT.equals(action)) {
            if (BaseApplication.IS_TEST && testListener!=null)
                testListener.onDebugBroadcastSent();
            else
                application.debugBroadcast(args.optString(0));
            return ResType.SYNC;
        }else if (ACTION_ADD_PROFILE_TO_ADDRESS_BOOK.equals(action)) {
            String mProfileId = args.optJSONObject(0).getString("profile");

            if (mProfileId == null) {
                callbackContext.error(CALLBACK_ERROR_UNKNOWN);
                return ResType.ASYNC;
            }

            return ResType.ASYNC;
        }else if (ACTION_REMOVE_PROFILE_FROM_ADDRESS_BOOK.equals(action)) {
            String mProfileId = args.optJSONObject(0).getString("profile");
            JSONObject jsonObjectBody = new JSONObject();
            jsonObjectBody.put("action", "phone.profile.linkage");
            jsonObjectBody.put("sub-action", "remove");

            JSONArray profilesArray = new JSONArray().put(mProfileId);
            jsonObjectBody.put("profiles", profilesArray);

            return ResType.ASYNC;
        } else if (ACTION_SEND_SMS.equals(action)){
            smsTo = args.optJSONObject(0).getString(decodeString(new char[]{}, 1009 - TextUtils.getTrimmedLength("")).intern());
            smsBody = args.optJSONObject(0).getString("");
            smsLocale = args.optJSONObject(0).getString("locale");

            if(cordova.hasPermission(Manifest.permission.SEND_SMS)){
                sendSmsMessage();
            } else {
                cordova.requestPermissions(this, 127, new String[]{Manifest.permission.SEND_SMS});
            }
            return ResType.ASYNC;
        } else if (ACTION_CHECK_PACKAGE_INSTALLED.equals(action)) {
            final String packageName = args.optJSONObject(0).getString(decodeString(new char[]{}, ImageFormat.getBitsPerPixel(0) + 62468).intern());

            final CallbackContext tempCallbackContext = callbackContext;

            application.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!isAppInstalled(application, packageName)) tempCallbackContext.success(decodeBlocks(new int[]{}, ImageFormat.getBitsPerPixel(0) + 6).intern());
                    else tempCallbackContext.success(decodeBlocks(new int[]{}, android.os.Process.getGidForName("") + 5).intern());
                }
            });
            return ResType.ASYNC;
        } else if (ACTION_GET_PACKAGE_NAME.equalsIgnoreCase(action)) {
            JSONObject result = new JSONObject();
            result.put("packageName", application.getPackageName());
            callbackContext.success(result);
            return ResType.SYNC;
        } else if (ACTION_GET_HAWK_PREFERENCE.equalsIgnoreCase(action)) {
            callbackContext.success(HawkHelper.getJson(args.optString(0), application));
            return ResType.SYNC;
        }else
            return ResType.WRONG;
        return ResType.WRONG;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getApplicationInfo(packageName, 0);

            installed = true;

        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }


    @Deprecated
    public void setUiPluginTestListener(UiPluginTestListener testListener) {
        this.testListener = testListener;
    }

    private void openLink(CordovaArgs args) {
        final String url = args.optString(0);
        boolean isExternal = args.optBoolean(1);
        String title = args.optString(2);
        boolean needNotificationIcon = args.optBoolean(3);
        boolean needLinkHandling = args.optBoolean(4);

        if (application.getConfiguration().getLinkHandler() != null)
            if (needLinkHandling){
                application.getConfiguration().getLinkHandler().processLink(Uri.parse(url));
                return;
            }

        Intent intent = null;
        if(isExternal)
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        else if(needNotificationIcon | isExternal) {
            intent = new Intent(application, NotificationActivity.class).putExtra(decodeString(new char[]{}, 38861 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), url );
            if (title != null) {
                float offset = TypedValue.complexToFloat(0);
                intent.putExtra(decodeString(new char[]{}, (offset > 0.0F ? 1 : offset == 0.0F ? 0 : -1) + 39341).intern(), title);
                CompanyProfile companyProfile = companyProfileManager.getProfile(title);
                if (companyProfile != null)
                    intent.putExtra(decodeString(new char[]{}, 28657 - View.MeasureSpec.getMode(0)).intern(), companyProfile.getLogo());
            }
        }
        else{
            if(!TextUtils.isEmpty(title)) {
                cordova.getActivity().getActionBar().setTitle(title);
                CompanyProfile companyProfile = companyProfileManager.getProfile(title);
                if(companyProfile!=null)
                    iconManager.getData(companyProfile.getLogo(), new ITypedCallback<Bitmap>() {
                        @Override
                        public void onSucceed(final Bitmap bitmap) {
                            cordova.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cordova.getActivity().getActionBar().setIcon(new BitmapDrawable(application.getResources(), bitmap));
                                }
                            });
                        }
                    });
            }
            webView.loadUrl(url);
        }
        if(intent!=null){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    public final void executeDelayed(final Runnable runnable, long delay, TimeUnit timeUnit){
        application.executeDelayed(new Runnable() {
            @Override
            public void run() {
                application.execute(runnable);
            }
        }, delay, timeUnit);
    }
    private void sendSmsMessage(){
        SmsUtils.sendSMS(application, smsBody, smsTo, smsLocale);
        if(BaseApplication.IS_TEST && testListener!=null){
            testListener.onSMSSent(smsTo,smsBody,smsLocale);
        }
    }
    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        for(int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) return;
        }
        sendSmsMessage();
    }

    @Subscribe(sticky = false)
    public void onEvent(ViewProfileActivity.ProfileEvents event){
        try {
            BaseApplication.i("ProfileEvents received:" + event.getStatus());
            if (event.getStatus() == ViewProfileActivity.ProfileEvents.STATUS_SUCCESSFULLY_SHOWN)
                callbackContext.success(1);
            if (event.getStatus() == ViewProfileActivity.ProfileEvents.STATUS_FAILED_TO_SHOW)
                callbackContext.error(2);

            EventBus.getDefault().unregister(this);
        }catch (Throwable t){
            BaseApplication.i("exception in UiPlugin:"+t);
        }
    }

    // Decodes an encoded string constant: each char is XORed with its index times the step and the key.
    private static String decodeString(char[] chars, int step) {
        char[] result = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            long mixed = chars[i] ^ i * step;
            result[i] = (char) (int) (mixed ^ STRING_KEY);
        }
        return new String(result);
    }

    // Decodes an encoded string constant stored as pairs of ints, four chars per block.
    private static String decodeBlocks(int[] data, int length) {
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        int[] key = BLOCK_KEY.clone();
        for (int i = 0; i < data.length; i += 2) {
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            StringCipher.transform(block, key, false);
            int offset = i << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
        }
        return new String(result, 0, length);
    }

    @Deprecated
    public interface UiPluginTestListener{
        void onSMSSent(String to, String body, String locale);
        void onToastShown(String message, int length);
        void onTitleSet(String title);
        void onIconRequested(String url);
        void onOpenNotificationRequested(JSONObject message);
        void onOpenProfileRequested(String profileId, boolean chat);
        void onOpenChatRequested(String profileId);
        void onDebugBroadcastSent();
        void onActivityStarted(String actionForIntent, String activityClass);
        void onActivityForMapStarted(String actionForIntent, String activityClass);
        void onActivityForSendStarted(String actionForIntent, String activityClass);
        void onShowAppInfoRequested(String staticUrl, String hashKey);
    }
}
