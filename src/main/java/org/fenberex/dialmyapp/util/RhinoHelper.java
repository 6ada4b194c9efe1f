package org.fenberex.dialmyapp.util;

import android.text.TextUtils;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.company.CompanyPhone;

/**
 * Decides whether the library takes over a call to or from a company's number (shows its profile during
 * the call). The app can turn interception off (preference DMA_INTERCEPTION_ENABLED), and a number's entry
 * in the company profile, or the profile itself, can turn it off for that number ("intercept": false).
 * The first commit's rule scripts (run by Mozilla Rhino) are not part of the tree; only these settings are read.
 */
public final class RhinoHelper {
    private RhinoHelper() {
    }

    public static boolean shouldDoInterception(BaseApplication application, String phoneNumber, CompanyPhone companyPhone) {
        if (TextUtils.isEmpty(phoneNumber) || companyPhone == null) {
            return false;
        }
        if (!application.getPreferences().getBoolean("DMA_INTERCEPTION_ENABLED", true)) {
            return false;
        }
        JSONObject entry = companyPhone.getJSON();
        if (entry == null || !entry.has("intercept")) {
            entry = companyPhone.companyProfile.getJSON();
        }
        return entry == null || entry.optBoolean("intercept", true);
    }
}
