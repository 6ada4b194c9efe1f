package org.fenberex.dialmyapp.services;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import com.cyvaren.R;

import support.GridCipher;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.app.AppReceiver;
import org.fenberex.dialmyapp.app.BaseApplication;

public class IncommingCallService extends Service {

    private static final int REPEAT_CHECK_INTERVAL = 500;
    private static final int SLEEP_INTERVAL = 100;

    private static char[] cipherTable = {};
    private static char cipherKey = '\u0003';

    private AppReceiver mBroadcastReceiver;
    private boolean mIsServiceStarted = true;
    private TelephonyManager mTelephonyManager;
    private String mPhoneNumber = "";
    private long serviceStart;

    private Handler mStopServerHandler = new Handler();
    private Runnable mStopService = new Runnable() {
        @Override
        public void run() {
            stopSelf();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (DMAController.getStoppedState(getApplicationContext()))
            return;
        mTelephonyManager = (TelephonyManager) getSystemService(decode(getResources().getString(R.string.KMC_UT_STATS_ALREADY_WRITING_DESC).substring(0, 75).length() - 70,
                (byte) (getResources().getString(R.string.KMC_LO_REGISTERING_NOT_ALLOWED).substring(0, 59).length() - 7),
                new char[]{}).intern());
        mIsServiceStarted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Notification.Builder notificationBuilder = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(getApplicationContext(), "org.fenberex.dialmyapp.app.ringer_channel");
            } else {
                notificationBuilder = new Notification.Builder(getApplicationContext());
            }
            startForeground(1, notificationBuilder
                    .setContentTitle(getString(org.fenberex.dialmyapp.webview.R.string.app_name_notification))
                    .setContentText("")
                    .setSmallIcon(org.fenberex.dialmyapp.webview.R.drawable.dma_transparent_icon)
                    .setWhen(System.currentTimeMillis()).build());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!DMAController.getStoppedState(getApplicationContext())) {
            if (intent != null) {

                IntentFilter intentFilter = new IntentFilter("org.fenberex.dialmyapp.SERVICE_CALL_STATE");

                mBroadcastReceiver = new AppReceiver();
                serviceStart = System.currentTimeMillis();

                LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mBroadcastReceiver, intentFilter);

                mPhoneNumber = intent.getStringExtra("phoneNumber");
                BaseApplication.i("IncomingCallService: started, phoneNumber=" + mPhoneNumber);

                mStopServerHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkPhoneStateInBackground();
                    }
                }, 1000);

            } else {
                mStopServerHandler.postDelayed(mStopService, 0);
            }
        } else {
            return START_NOT_STICKY;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }


    private void checkPhoneStateInBackground() {
        boolean off = mTelephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE;
        if (off) {
            sendBroadcastBack();
            stopSerive();
            return;
        }
        new Thread(new Runnable() {

            @Override
            public void run() {
                long lastCheckTime = 0;
                int lastCallState = 0;
                while (mIsServiceStarted) {
                    if ((System.currentTimeMillis() - lastCheckTime > REPEAT_CHECK_INTERVAL)) {
                        lastCheckTime = System.currentTimeMillis();
                        switch (mTelephonyManager.getCallState()) {
                            case TelephonyManager.CALL_STATE_RINGING:
                                BaseApplication.i("IncomingCallService: state: CALL_STATE_RINGING");
                                lastCallState = TelephonyManager.CALL_STATE_RINGING;
                                break;
                            case TelephonyManager.CALL_STATE_OFFHOOK:
                                BaseApplication.i("IncomingCallService: state: CALL_STATE_OFFHOOK");
                                lastCallState = TelephonyManager.CALL_STATE_OFFHOOK;
                                break;

                            case TelephonyManager.CALL_STATE_IDLE:
                                BaseApplication.i("IncomingCallService: state: CALL_STATE_IDLE");
                                if (lastCallState != 0) {
                                    sendBroadcastBack();

                                    stopSerive();
                                    return;
                                }
                                break;
                        }
                    } else {
                        try {
                            Thread.sleep(SLEEP_INTERVAL);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    private void sendBroadcastBack() {
        Intent intentBroadcast = new Intent("org.fenberex.dialmyapp.SERVICE_CALL_STATE");
        intentBroadcast.putExtra("state", TelephonyManager.EXTRA_STATE_IDLE);
        intentBroadcast.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, mPhoneNumber);
        intentBroadcast.putExtra("duration", System.currentTimeMillis() - serviceStart);
        BaseApplication.i("IncomingCallService: send broadcast");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentBroadcast);
    }

    private void stopSerive() {
        mIsServiceStarted = false;
        mStopServerHandler.postDelayed(mStopService, 0);
    }

    // Decodes character pairs: equal pairs are shifted by the offset, others are substituted through the cipher table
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
                } else {
                    int firstRow = GridCipher.rowOf(first, key);
                    int firstColumn = GridCipher.columnOf(first, key);
                    int secondRow = GridCipher.rowOf(second, key);
                    int secondColumn = GridCipher.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = GridCipher.shift(firstRow, key);
                        int shiftedSecondRow = GridCipher.shift(secondRow, key);
                        decoded[index] = table[GridCipher.cellIndex(shiftedFirstRow, firstColumn, key)];
                        decoded[index + 1] = table[GridCipher.cellIndex(shiftedSecondRow, secondColumn, key)];
                    } else if (firstRow != secondRow) {
                        decoded[index] = table[GridCipher.cellIndex(firstRow, secondColumn, key)];
                        decoded[index + 1] = table[GridCipher.cellIndex(secondRow, firstColumn, key)];
                    } else {
                        int shiftedFirstColumn = GridCipher.shift(firstColumn, key);
                        int shiftedSecondColumn = GridCipher.shift(secondColumn, key);
                        decoded[index] = table[GridCipher.cellIndex(firstRow, shiftedFirstColumn, key)];
                        decoded[index + 1] = table[GridCipher.cellIndex(secondRow, shiftedSecondColumn, key)];
                    }
                }
            }
        }
        return new String(decoded);
    }
}
