package org.fenberex.dialmyapp.phone;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.CallLog;
import android.telecom.TelecomManager;

import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import org.fenberex.dialmyapp.app.Subsystem;

/**
 * The user's own phone number (set by the user, a web page or the install referrer), the number
 * whose next call is not to be intercepted, ending the current call, and the recent calls.
 */
public class PhoneManager extends Subsystem {
    private static final String OWN_NUMBER = "dma_own_number";
    private static final String OWN_NUMBER_LABEL = "dma_own_number_label";
    private static final String OWN_NUMBER_TOUCHLIST_ID = "dma_own_number_touchlist_id";
    private static final int RECENT_CALLS = 20;

    /** A number that a page dials itself, so its call is not intercepted. */
    public final AtomicReference<String> ignoreIntercept = new AtomicReference<String>();

    public PhoneManager(Context context) {
        super(context, "PhoneManager");
    }

    public String getOwnNumber() {
        return preferences.getString(OWN_NUMBER, null);
    }

    public void setOwnNumber(String number) {
        i("setOwnNumber " + number);
        if (number == null || number.isEmpty()) {
            preferences.remove(OWN_NUMBER);
        } else {
            preferences.putString(OWN_NUMBER, number);
        }
    }

    /** A number that a page passed, with the label that the page gave it; an empty one is ignored. */
    public void setPhoneNumberFromUrl(String number, String label) {
        if (number == null || number.isEmpty()) return;
        setOwnNumber(number);
        preferences.putString(OWN_NUMBER_LABEL, label);
    }

    /** A number from the install referrer, with the touch list it came from; an empty one is ignored. */
    public void setPhoneNumberFromReferrer(String number, String touchlistId) {
        if (number == null || number.isEmpty()) return;
        setOwnNumber(number);
        preferences.putString(OWN_NUMBER_TOUCHLIST_ID, touchlistId);
    }

    /** True when the call was ended; needs Android 9 and the ANSWER_PHONE_CALLS permission. */
    public boolean endCall() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                || application.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        TelecomManager telecomManager = (TelecomManager) application.getSystemService(Context.TELECOM_SERVICE);
        try {
            return telecomManager != null && telecomManager.endCall();
        } catch (SecurityException ex) {
            e("endCall", ex);
            return false;
        }
    }

    /** The numbers of the latest calls by their time; empty without the READ_CALL_LOG permission. */
    public SortedMap<Long, String> getCallingNumbersByRecency() {
        SortedMap<Long, String> calls = new TreeMap<Long, String>();
        if (application.checkSelfPermission(Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return calls;
        }
        Cursor cursor = application.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.DATE, CallLog.Calls.NUMBER}, null, null, CallLog.Calls.DATE + " DESC");
        if (cursor == null) return calls;
        try {
            while (cursor.moveToNext() && calls.size() < RECENT_CALLS) {
                calls.put(cursor.getLong(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return calls;
    }
}
