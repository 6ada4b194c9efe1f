package org.fenberex.dialmyapp.phone;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.fenberex.dialmyapp.app.Subsystem;

/**
 * Finds the device's own number when the user hasn't given it (ConfigurationDataManager asks it to tell
 * whether the client is in scope): the SIM's line number, read only for a Telcel SIM (operator 334020).
 */
public class PhoneNumberDetectionManager extends Subsystem {
    private static final String TELCEL_OPERATOR = "334020";

    public PhoneNumberDetectionManager(Context context) {
        super(context, "PhoneNumberDetectionManager");
    }

    public String getMiTelcelPhoneNumber() {
        final TelephonyManager telephony = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null || !TELCEL_OPERATOR.equals(telephony.getSimOperator())) {
            return null;
        }
        try {
            return telephony.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }
}
