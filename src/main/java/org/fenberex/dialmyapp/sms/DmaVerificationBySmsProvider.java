package org.fenberex.dialmyapp.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.rest.CommonHttpRequest;
import org.fenberex.dialmyapp.rest.JsonResponseParser;
import org.fenberex.dialmyapp.rest.RESTClient;
import org.fenberex.dialmyapp.util.ITypedCallback;

/**
 * Verifies the user's phone number by a one-time code sent by SMS (VerificationSmsPlugin): it asks the
 * caller-id server to send the code to the number (the answer's status and session key are read by
 * RequestOtpCallback), listens for the SMS through the SMS Retriever API and hands the code it finds to
 * the listener, and sends the code that the user confirms, with the session key, back to the server.
 * With the long waiting mode, the SMS is waited for again once the retriever's five minutes run out.
 */
public class DmaVerificationBySmsProvider {
    private static final String LOG_TAG = "DmaVerificationBySms";
    private static final String REQUEST_PATH = "/sms/otp/request";
    private static final String CONFIRM_PATH = "/sms/otp/confirm";
    private static final Pattern CODE = Pattern.compile("(\\d{4,8})");
    private static final DmaVerificationBySmsProvider INSTANCE = new DmaVerificationBySmsProvider();

    public enum RESPONSE_STATUS { SUCCESS, ERROR }

    /** Told when the server accepted the request for a code. */
    public interface OnHttpRequestCallback {
        void onSuccess();
    }

    /** What the page learns of the verification; each step does nothing unless overridden. */
    public static class OnVerificationCallbackClass {
        public void onVerificationCompleted(String result) {
        }

        public void onVerificationFailed(int errorCode, String errorMessage) {
        }

        public void onStartWaitingSms() {
        }

        public void onCodeReceived(String code) {
        }
    }

    private BaseApplication application;
    private OnVerificationCallbackClass listener;
    private volatile String sessionKey = "";
    private volatile boolean smsPending;
    private boolean longWaitingMode;
    private BroadcastReceiver smsReceiver;

    public static DmaVerificationBySmsProvider getInstance() {
        return INSTANCE;
    }

    public synchronized void verifyPhoneNumber(BaseApplication application, String phone, OnVerificationCallbackClass listener, boolean longWaitingMode) {
        this.application = application;
        this.listener = listener;
        this.longWaitingMode = longWaitingMode;
        this.sessionKey = "";
        this.smsPending = false;
        if (TextUtils.isEmpty(phone)) {
            reportError(this, 11, "requestOtp: phone is empty");
            return;
        }
        startWaitingSms();
        final JSONObject body = new JSONObject();
        try {
            body.put("phone", phone);
            body.put("deviceId", application.getDeviceId_2());
        } catch (JSONException e) {
            reportError(this, 12, "requestOtp: " + e.getMessage());
            return;
        }
        final CommonHttpRequest request = application.get(RESTClient.class).createRequestWithoutHandler(
                CommonHttpRequest.Method.POST, address(REQUEST_PATH), new JsonResponseParser());
        request.setJSONObject(body);
        request.setProcessorCallback(new RequestOtpCallback(this, new OnHttpRequestCallback() {
            @Override
            public void onSuccess() {
                BaseApplication.i(LOG_TAG + ": code requested");
            }
        }));
        request.runJSONTask();
    }

    public synchronized void confirmOtpCode(String otp) {
        if (application == null || TextUtils.isEmpty(sessionKey)) {
            reportError(this, 21, "confirmOtp: no code was requested");
            return;
        }
        final JSONObject body = new JSONObject();
        try {
            body.put("sessionKey", sessionKey);
            body.put("otp", otp);
        } catch (JSONException e) {
            reportError(this, 22, "confirmOtp: " + e.getMessage());
            return;
        }
        final CommonHttpRequest request = application.get(RESTClient.class).createRequestWithoutHandler(
                CommonHttpRequest.Method.POST, address(CONFIRM_PATH), new JsonResponseParser());
        request.setJSONObject(body);
        request.setProcessorCallback(new ITypedCallback<JSONObject>() {
            @Override
            public void onSucceed(JSONObject response) {
                if (response != null && RESPONSE_STATUS.SUCCESS.name().equalsIgnoreCase(response.optString("status"))) {
                    stopWaitingSms();
                    if (listener != null) {
                        listener.onVerificationCompleted(response.toString());
                    }
                } else {
                    reportError(DmaVerificationBySmsProvider.this,
                            response == null ? 23 : response.optInt("code", 23),
                            response == null ? "confirmOtp: no response data" : response.optString("message", "confirmOtp error"));
                }
            }

            @Override
            public void onError(int code, String message) {
                reportError(DmaVerificationBySmsProvider.this, code, "confirmOtp: " + message);
            }
        });
        request.runJSONTask();
    }

    private String address(String path) {
        return "https://" + RestClientConfiguration.getAPIServerHost(application) + path;
    }

    private void startWaitingSms() {
        if (smsReceiver == null) {
            smsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onSmsRetrieved(intent.getExtras());
                }
            };
            ContextCompat.registerReceiver(application, smsReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
        }
        SmsRetriever.getClient(application).startSmsRetriever();
    }

    private synchronized void stopWaitingSms() {
        if (smsReceiver != null) {
            application.unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    private void onSmsRetrieved(Bundle extras) {
        final Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            if (longWaitingMode) {
                SmsRetriever.getClient(application).startSmsRetriever();
            } else {
                stopWaitingSms();
                reportError(this, 41, "SMS not received in time");
            }
            return;
        }
        if (status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        final Matcher code = CODE.matcher(String.valueOf(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)));
        if (code.find()) {
            smsPending = true;
            if (listener != null) {
                listener.onCodeReceived(code.group(1));
            }
        }
    }

    /** The application, whose UI thread the request's answer is handled on. */
    static BaseApplication getActivity(DmaVerificationBySmsProvider provider) {
        return provider.application;
    }

    static String getLogTag(DmaVerificationBySmsProvider provider) {
        return LOG_TAG;
    }

    static void setSessionKey(DmaVerificationBySmsProvider provider, String sessionKey) {
        provider.sessionKey = sessionKey == null ? "" : sessionKey;
    }

    static String getSessionKey(DmaVerificationBySmsProvider provider) {
        return provider.sessionKey;
    }

    static void reportError(DmaVerificationBySmsProvider provider, int code, String message) {
        BaseApplication.e(LOG_TAG + ": " + message);
        if (provider.listener != null) {
            provider.listener.onVerificationFailed(code, message);
        }
    }

    static OnVerificationCallbackClass getSmsListener(DmaVerificationBySmsProvider provider) {
        return provider.listener;
    }

    /** Whether the code's SMS has already come (then waiting for it isn't announced). */
    static boolean isSmsPending(DmaVerificationBySmsProvider provider) {
        return provider.smsPending;
    }
}
