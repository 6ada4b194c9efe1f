/*
 * Cordova plugin that starts SMS phone verification, submits a typed OTP and reports provider
 * events back to JavaScript. Each call to handle stores its callback context in a field. The
 * single verification callback built in initialize sends every event to whichever context was
 * stored last. All three actions return ASYNC, so execute leaves the context open for those
 * events. Any other action returns WRONG.
 */
package org.fenberex.dialmyapp.webview;

import android.text.TextUtils;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.sms.DmaVerificationBySmsProvider;

public class VerificationSmsPlugin extends SubscribePlugin {

    private static final String TAG = "SmsVerification";
    protected BaseApplication application;
    /**
     * Replaced on every action, so events go to the context of the latest call.
     */
    protected CallbackContext callbackContext;

    private DmaVerificationBySmsProvider.OnVerificationCallbackClass verificationCallback;

    public static final String ACTION_REQUEST_OTP = "requestOtp";
    public static final String ACTION_CONFIRM_OTP = "confirmOtp";

    public static final String ACTION_START_WAIT_OTP = "startWaitOtp";

    public void initialize(final CordovaInterface cordova, final CordovaWebView webView) {
        super.initialize(cordova, webView);
        // This class's own application field, separate from the inherited one, is set here in the
        // same way.
        this.application = InjectingRef.getApplicationInstance(webView.getContext());
        this.application.inject(this);

        // A Cordova success or error without keepCallback finishes the context. After one event, a
        // later event reaches JavaScript only if a new action has stored a fresh context.
        this.verificationCallback = new DmaVerificationBySmsProvider.OnVerificationCallbackClass() {
            public void onVerificationCompleted(String result) {
                Log.d(TAG, "onVerificationCompleted: " + result);
                if (callbackContext != null) {
                    callbackContext.success(result);
                }
            }

            public void onVerificationFailed(int errorCode, String errorMessage) {
                Log.d(TAG, "onVerificationFailed: " + errorMessage);
                if (callbackContext != null) {
                    // The error payload carries errCode and errMsg.
                    callbackContext.error(buildErrorJson(errorCode, errorMessage));
                }
            }

            public void onStartWaitingSms() {
                // The provider's base implementations run before the result is reported.
                super.onStartWaitingSms();
                Log.d(TAG, "onStartWaitingSms");
                if (callbackContext != null) {
                    callbackContext.success("onStartWaitingSms");
                }
            }

            public void onCodeReceived(String code) {
                super.onCodeReceived(code);
                Log.d(TAG, "onCodeReceived");
                if (callbackContext != null) {
                    // The received code is sent wrapped in a JSON object.
                    callbackContext.success(buildOtpJson(code));
                }
            }
        };
    }

    private JSONObject buildOtpJson(String otp) {
        JSONObject returnObj;

        returnObj = new JSONObject();
        try {
            returnObj.put("", otp);
        } catch (JSONException ex) {
            // A failure is only logged, and the object is returned without the code.
            Log.d(TAG, "onCodeReceived: prepareOtpJson err:" + ex.getLocalizedMessage());
        }

        return returnObj;
    }

    private JSONObject buildErrorJson(int errorCode, String errorText) {
        JSONObject returnObj;

        returnObj = new JSONObject();
        try {
            returnObj.put("errCode", errorCode);
            returnObj.put("errMsg", errorText);
        } catch (JSONException ex) {
            // A failure is only logged, and the object may lack one or both fields.
            Log.d(TAG, "onVerificationFailed: prepareErrorJson err:" + ex.getLocalizedMessage());
        }

        return returnObj;
    }

    @Override
    protected ResType handle(String action, CordovaArgs data, final CallbackContext callbackContext, boolean fromUi) throws JSONException {
        Log.d(TAG, "handle: action-> " + action);

        this.callbackContext = callbackContext;
        if (ACTION_REQUEST_OTP.equals(action)) {
            // Получаем номер телефона и флаг длинного ожидания
            final String phone = data.optString(0);
            // optString and optBoolean give an empty string and false when an argument is missing,
            // so a missing phone is passed on as empty.
            final boolean useLongWaitingMode = data.optBoolean(1);

            Log.d(TAG, "ACTION_REQUEST_OTP: phone = " + phone + "" + useLongWaitingMode);

            // Старт верификации
            DmaVerificationBySmsProvider.getInstance()
                    .verifyPhoneNumber(this.application, phone, this.verificationCallback, useLongWaitingMode);
            return ResType.ASYNC;
        } else if (ACTION_CONFIRM_OTP.equals(action)) {
            // Получение OTP-кода
            final String otp = data.optString(0);

            Log.d(TAG, "ACTION_CONFIRM_OTP otp.isEmpty == " + TextUtils.isEmpty(otp));
            if (TextUtils.isEmpty(otp)) {
                // An empty OTP is reported through the same callback with code 13 and never
                // reaches the provider.
                this.verificationCallback.onVerificationFailed(13, "OTP is empty, should be filled");
            } else {
                DmaVerificationBySmsProvider.getInstance()
                        .confirmOtpCode(otp);
            }

            return ResType.ASYNC;
        } else if (ACTION_START_WAIT_OTP.equals(action)) {
            Log.d(TAG, "ACTION_START_WAIT_OTP");
            // This action only stores the context above, so that later provider events such as
            // onStartWaitingSms or onCodeReceived can be delivered to it.
            return ResType.ASYNC;
        }

        // WRONG makes execute return false unless the callback was already finished.
        return VerificationSmsPlugin.ResType.WRONG;
    }
}
