package org.fenberex.dialmyapp.userdata;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.phone.PhoneManager;

/**
 * What the library knows about its user, for the chat's visitor details (LpVisitSession): the user's own
 * number (PhoneManager) and the SIM's details. getMe gives {"phones": [own number]} when the number is
 * known; withEmpty also gives an empty list when it isn't.
 */
public class UserData {
    private final BaseApplication application;

    public UserData(Context context) {
        this.application = InjectingRef.getApplicationInstance(context);
    }

    public JSONObject getMe(boolean withEmpty) {
        final JSONObject me = new JSONObject();
        final String ownNumber = application.get(PhoneManager.class).getOwnNumber();
        try {
            final JSONArray phones = new JSONArray();
            if (ownNumber != null && ownNumber.length() > 0) {
                phones.put(ownNumber);
            }
            if (phones.length() > 0 || withEmpty) {
                me.put("phones", phones);
            }
        } catch (JSONException e) {
            BaseApplication.e("user data: " + e.getMessage());
        }
        return me;
    }

    public SIM getSim() {
        return application.get(SIM.class);
    }
}
