package org.fenberex.dialmyapp.phone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.concurrent.TimeUnit;

import support.GridCipher;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.OutgoingCallActivity;
import org.fenberex.dialmyapp.app.AppReceiver;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ReceivingManager;
import org.fenberex.dialmyapp.company.CompanyPhone;
import org.fenberex.dialmyapp.services.StartActivityService;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class OutgoingCallReceiver extends AbstractCallReceiver {

    public OutgoingCallReceiver(PhoneManager phoneManager) {
        super(phoneManager, "OutgoingCallReceiver");
    }

    public OutgoingCallReceiver(PhoneManager phoneManager, String instanceName) {
        super(phoneManager, instanceName);
    }

    private static char[] cipherTable = {};
    private static char cipherKey = '\u0002';

    private static volatile boolean intercepting;
    private String lastState = null;

    @Override
    public void onReceive(ReceivingManager context, AppReceiver receiver, Intent intent) {
        if(intent == null){
            BaseApplication.i("intent is null, quitting");
            return;
        }

        i("onReceiveAction=" + intent.getAction()+" state="+intent.getStringExtra("state"));
        if (keyguardManager.inKeyguardRestrictedInputMode()) {
            i("skipping call interception");
            lastState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

            return;
        }
        int state = getState();
        if(state == TelephonyManager.CALL_STATE_IDLE && Intent.ACTION_NEW_OUTGOING_CALL.equalsIgnoreCase(intent.getAction())){
            intercepting = true;
            handleOutgoing(context, receiver, intent);
        }
        if(!intercepting && TelephonyManager.ACTION_PHONE_STATE_CHANGED.equalsIgnoreCase(intent.getAction()) && BuildConfig.ALLOW_OFFHOOK_INTERCEPTION){
            if(!TelephonyManager.EXTRA_STATE_RINGING.equalsIgnoreCase(lastState)){
                String stringExtra = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                boolean offhook = TelephonyManager.EXTRA_STATE_OFFHOOK.equalsIgnoreCase(stringExtra);
                int offhookCode = 78;
                int otherCode = 79;
                if((offhook ? offhookCode : otherCode) == offhookCode) {
                    handleOutgoing(context, receiver, intent);
                }
            }
        }
        String stateExtra = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        state = getState();
        if(state == TelephonyManager.CALL_STATE_OFFHOOK && TelephonyManager.EXTRA_STATE_IDLE.equalsIgnoreCase(stateExtra))
            super.onReceive(context, receiver, intent);
        lastState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
    }

    private void handleOutgoing(ReceivingManager context, AppReceiver receiver, Intent intent) {
        super.onReceive(context, receiver, intent);
    }


    // what 0 keeps polling the call state, what 1 ends the call
    @Override
    protected void callReceiverHandleMessage(Message message, Handler handler) {
        BaseApplication.i("in callReceiverHandleMessage");
        Context context = (Context)message.obj;
        boolean idle = false;
        if (message.what != TelephonyManager.CALL_STATE_IDLE) {
            if (message.what == 1) {
                tryEndCall(message);
            }
        }else {
            if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                idle = true;
            }
            i("Idle: " + idle);
            if(idle) {
                Message msg = handler.obtainMessage(0, 0, 0, context);
                if(message.getData() != null){
                    int maxTries = message.getData().getInt("TriesCount")+1;
                    if(maxTries > application.getPreferences().getInt("DMA_MAX_NUMBER_OF_TRIES_OCR",30)) {
                                Message lastMsg = handler.obtainMessage(1, 0, 0, context);
                                lastMsg.setData(message.getData());
                                handler.sendMessageDelayed(lastMsg, 50);
                                return;
                    }
                    message.getData().putInt("TriesCount",maxTries);
                }
                msg.setData(message.getData());
                handler.sendMessageDelayed(msg, 50);
            }else {
                i("Final delay");
                Message lastMsg = handler.obtainMessage(1, 0, 0, context);
                lastMsg.setData(message.getData());
                handler.sendMessageDelayed(lastMsg, application.getPreferences().getInt("DMA_FINAL_DELAY_OCR",0));
            }
        }
    }

    protected void tryEndCall(Message message) {
        i("try end call");

        Bundle dataStr = message.getData();
        String incomming_number = dataStr.getString("contact_point");
        if((incomming_number != null && incomming_number.startsWith(decode(View.resolveSize(0, 0) + 2,
                (byte) (93 - (ViewConfiguration.getPressedStateDuration() >> 16)), new char[]{}).intern()))
                || dataStr.getBoolean("hangup_call")) {
            //add hangup flag to start activity after hangup
            message.getData().putBoolean("hangup_call", true);
        }
        startActivity(message.getData(),(Context)message.obj);
    }


    @Override
    protected void startActivity(Bundle dataStr, Context context) {
        i("in startActivity");
        String intentURL = dataStr.getString("intent");
        JSONObject jintent = null;
        if(intentURL != null) {
            try {
                jintent = new JSONObject(intentURL);
            } catch (JSONException e) { //it is not JSON
            }
            i("startactivity "+jintent);
            application.startActivity(jintent);

        } else {
            final Intent activityIntent = new Intent(application, OutgoingCallActivity.class);
            activityIntent.putExtra("contact_point", dataStr.getString("contact_point"));
            activityIntent.putExtra("hangup_call", dataStr.getBoolean("hangup_call"));
            String extraName = decode(Color.alpha(0) + 3, (byte) (TextUtils.indexOf("", "", 0) + 51),
                    new char[]{}).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            activityIntent.putExtra(extraName,
                    dataStr.getString(decode(4 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    (byte) (51 - Color.green(0)), new char[]{}).intern()));
            activityIntent.putExtra("profile json", dataStr.getString("profile json"));
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i("start activity"+activityIntent.toString());

            int sleep = application.getPreferences().getInt("DMA_SLEEP_BEFORE_START_LOAD_PROFILE_ACTIVITY_ACR",0);

            application.executeDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(OutgoingCallReceiver.this.application, StartActivityService.class);
                    i.putExtra("activityIntentString", activityIntent.toUri(Intent.URI_INTENT_SCHEME));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        OutgoingCallReceiver.this.application.startForegroundService(i);
                    } else {
                        OutgoingCallReceiver.this.application.startService(i);
                    }
                }
            }, sleep, TimeUnit.MILLISECONDS);
        }


    }

    @Override
    protected boolean shouldAbortBroadcast() {
        return true;
    }

    @Override
    protected String getPhoneNumber(Intent intent){
        if(Intent.ACTION_NEW_OUTGOING_CALL.equalsIgnoreCase(intent.getAction())){
            return intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        }else{
            return intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        }
    }

    @Override
    protected boolean shouldProcessThisState(CompanyPhone phone) {
        boolean process = !phone.isShowAfterFinish();
        return process;
    }

    @Override
    protected void checkBeforeSendingHandlerMessage(CompanyPhone phone, Context context) {
    }

    @Override
    protected void reportPhone(String ringedPhone) {
    }

    @Override
    protected int getState() {
        return TelephonyManager.CALL_STATE_IDLE;
    }

    @Override
    protected String getWorkingUrl(CompanyPhone phone) {
        return phone.getOutgoingUrl();
    }

    // decodes the text pairwise through the cipher grid; an odd last char is only shifted
    private static String decode(int length, byte offset, char[] encoded) {
        char[] table = cipherTable;
        char key = cipherKey;
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (encoded[length] - offset);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = encoded[index];
                char second = encoded[index + 1];
                if (first == second) {
                    decoded[index] = (char) (first - offset);
                    decoded[index + 1] = (char) (second - offset);
                    continue;
                }
                int firstRow = GridCipher.rowOf(first, key);
                int firstColumn = GridCipher.columnOf(first, key);
                int secondRow = GridCipher.rowOf(second, key);
                int secondColumn = GridCipher.columnOf(second, key);
                if (firstColumn == secondColumn) {
                    int shiftedFirstRow = GridCipher.shift(firstRow, key);
                    int shiftedSecondRow = GridCipher.shift(secondRow, key);
                    decoded[index] = table[GridCipher.cellIndex(shiftedFirstRow, firstColumn, key)];
                    decoded[index + 1] = table[GridCipher.cellIndex(shiftedSecondRow, secondColumn, key)];
                } else if (firstRow == secondRow) {
                    int shiftedFirstColumn = GridCipher.shift(firstColumn, key);
                    int shiftedSecondColumn = GridCipher.shift(secondColumn, key);
                    decoded[index] = table[GridCipher.cellIndex(firstRow, shiftedFirstColumn, key)];
                    decoded[index + 1] = table[GridCipher.cellIndex(secondRow, shiftedSecondColumn, key)];
                } else {
                    decoded[index] = table[GridCipher.cellIndex(firstRow, secondColumn, key)];
                    decoded[index + 1] = table[GridCipher.cellIndex(secondRow, firstColumn, key)];
                }
            }
        }
        return new String(decoded);
    }
}
