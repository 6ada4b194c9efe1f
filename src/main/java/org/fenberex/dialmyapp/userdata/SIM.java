package org.fenberex.dialmyapp.userdata;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.Subsystem;

public class SIM extends Subsystem {
    private TelephonyManager telephonyManager;

    public SIM(Context context) {
        super(context, "SIM");
    }


    public boolean isReadyToBeSent() {
        try {
            if (telephonyManager.hasIccCard()) {
                if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
                    return false;
                }

                if (telephonyManager.getSimSerialNumber() == null) {
                    return false;
                }
            }

            return true;
        } catch (SecurityException ex) {
            BaseApplication.w("seems that READ_PHONE_STATE permission is not granted, not ready to send information");
            return false;
        }
    }

    public JSONObject toJson() {
        JSONObject result = new JSONObject();

        try {
            result.put("countryISO", telephonyManager.getSimCountryIso());
            result.put("operator", telephonyManager.getSimOperator());
            result.put("operatorName", telephonyManager.getSimOperatorName());
            try {
                result.put("serialNumber", telephonyManager.getSimSerialNumber());
            } catch (SecurityException ex) {
                BaseApplication.w("seems that READ_PHONE_STATE permission is not granted, continue without it");
            }
        } catch (JSONException e) {
            //ignore
        }
        return result;

    }
}
