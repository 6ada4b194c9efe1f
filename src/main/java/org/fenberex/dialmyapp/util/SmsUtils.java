package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.telephony.SmsManager;
import android.text.TextUtils;

import java.util.ArrayList;

import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * Sends the text messages that a page asks for (UiPlugin): the body to the number, split into parts
 * when it is longer than one message. The locale names the page's language; the text goes as written.
 */
public final class SmsUtils {
    private SmsUtils() {
    }

    public static void sendSMS(Context context, String body, String to, String locale) {
        if (TextUtils.isEmpty(to) || TextUtils.isEmpty(body)) {
            BaseApplication.w("SMS not sent: no number or no text");
            return;
        }
        final SmsManager smsManager = context.getSystemService(SmsManager.class);
        final ArrayList<String> parts = smsManager.divideMessage(body);
        smsManager.sendMultipartTextMessage(to, null, parts, null, null);
        BaseApplication.i("SMS sent to " + to + " (" + parts.size() + " parts, locale " + locale + ")");
    }
}
