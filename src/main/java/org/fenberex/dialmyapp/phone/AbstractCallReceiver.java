package org.fenberex.dialmyapp.phone;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.fenberex.dialmyapp.app.AppAware;
import org.fenberex.dialmyapp.app.AppReceiver;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.Receiver;
import org.fenberex.dialmyapp.app.ReceivingManager;
import org.fenberex.dialmyapp.company.CompanyPhone;
import org.fenberex.dialmyapp.company.CompanyProfileManager;

/**
 * Base of the receivers that take over a call to or from a company's number. On a call broadcast it reads
 * the number (getPhoneNumber), skips the number that a page dials itself (PhoneManager.ignoreIntercept),
 * looks the number up among the known company phones and, when the subclass wants this state handled
 * (shouldProcessThisState), hands a message to its handler after the phone's open delay: what 0 with the
 * call's data (the number as "contact_point", the profile's JSON as "profile json", the page to open as
 * "url", whether to hang up as "hangup_call"), the application as obj. The subclass's
 * callReceiverHandleMessage polls the call state on that message and opens its screen (startActivity).
 */
public abstract class AbstractCallReceiver extends AppAware<BaseApplication> implements Receiver {
    protected final PhoneManager phoneManager;
    public TelephonyManager telephonyManager;
    public KeyguardManager keyguardManager;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            callReceiverHandleMessage(message, this);
        }
    };

    protected AbstractCallReceiver(PhoneManager phoneManager, String name) {
        super(phoneManager.application, name);
        this.phoneManager = phoneManager;
    }

    @Override
    public void onReceive(ReceivingManager manager, AppReceiver receiver, Intent intent) {
        final String number = getPhoneNumber(intent);
        if (TextUtils.isEmpty(number)) {
            i("no number in " + intent.getAction());
            return;
        }
        if (number.equals(phoneManager.ignoreIntercept.getAndSet(null))) {
            i("number dialled by a page, not intercepted");
            return;
        }
        reportPhone(number);
        final CompanyPhone phone = application.get(CompanyProfileManager.class).getPhoneWithoutServerCall(number);
        if (phone == null) {
            i("not a company number");
            return;
        }
        if (!shouldProcessThisState(phone)) {
            i("state not handled for " + phone.companyProfile.getName());
            return;
        }
        if (shouldAbortBroadcast() && receiver != null && receiver.isOrderedBroadcast()) {
            receiver.abortBroadcast();
        }
        final Context context = application;
        checkBeforeSendingHandlerMessage(phone, context);
        final Bundle data = new Bundle();
        data.putString("contact_point", number);
        data.putString("profile json", phone.companyProfile.getJSON().toString());
        data.putString("url", getWorkingUrl(phone));
        data.putBoolean("hangup_call", phone.isHangup());
        data.putInt("state", getState());
        final Message message = handler.obtainMessage(TelephonyManager.CALL_STATE_IDLE, 0, 0, context);
        message.setData(data);
        handler.sendMessageDelayed(message, TimeUnit.SECONDS.toMillis(Math.max(0, phone.openAfterDelay())));
    }

    /** Handles a message of the handler: what 0 polls the call state, what 1 ends the call and opens the screen. */
    protected abstract void callReceiverHandleMessage(Message message, Handler handler);

    /** Opens the subclass's screen with the call's data. */
    protected abstract void startActivity(Bundle data, Context context);

    /** Whether the broadcast stops here once the call is taken over. */
    protected abstract boolean shouldAbortBroadcast();

    protected abstract String getPhoneNumber(Intent intent);

    protected abstract boolean shouldProcessThisState(CompanyPhone phone);

    protected abstract void checkBeforeSendingHandlerMessage(CompanyPhone phone, Context context);

    /** Tells the subclass which number rang or was dialled. */
    protected abstract void reportPhone(String ringedPhone);

    /** The call state that the subclass handles (TelephonyManager.CALL_STATE_...). */
    protected abstract int getState();

    /** The page of the company's profile that the screen opens for this call. */
    protected abstract String getWorkingUrl(CompanyPhone phone);
}
