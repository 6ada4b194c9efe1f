package org.fenberex.dialmyapp.userdata;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.OnAirManager;
import org.fenberex.dialmyapp.app.ReportingSubsystem;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.rest.CommonHttpRequest;
import org.fenberex.dialmyapp.rest.JsonResponseParser;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * The user's data on the caller-id server: the device posts its id, its own number and whether it wants the
 * full data; the answer (read by UserDataAnswerHandler) says whether the device is on air, whether full data is
 * wanted, and brings company profiles to update and messages for the user. An update runs once a day and
 * on demand (trySendUpdate).
 */
public class UserDataManager extends ReportingSubsystem {
    private static final String PATH = "/userdata";
    private static final long UPDATE_PERIOD_HOURS = 24;

    OnAirManager gcmAwareness;
    CompanyProfileManager userPersister;
    private MessageManager messageController;
    private PhoneManager phoneManager;
    private volatile boolean forceUpdate;

    public UserDataManager(Context context) {
        super(context, "UserDataManager", PATH);
    }

    public PreferencesHolder getEditor() {
        return preferences;
    }

    public MessageManager getMessageController() {
        return messageController;
    }

    public void trySendUpdate(boolean force) {
        if (force) {
            forceUpdate = true;
        }
        tryReport();
    }

    public void scheduleNextUpdate() {
        executeDelayed(new Runnable() {
            @Override
            public void run() {
                trySendUpdate(false);
            }
        }, UPDATE_PERIOD_HOURS, TimeUnit.HOURS);
    }

    @Override
    protected Object wantToSend() {
        final JSONObject data = new JSONObject();
        try {
            data.put("deviceId", application.getDeviceId_2());
            data.put("ownNumber", phoneManager == null ? null : phoneManager.getOwnNumber());
            data.put("full", preferences.getBoolean("fulldata", false));
            data.put("force", forceUpdate);
        } catch (JSONException e) {
            e(e);
            return null;
        }
        return data;
    }

    @Override
    protected boolean doSend(Object data) throws Exception {
        final JSONObject sent = (JSONObject) data;
        final String address = "https://" + RestClientConfiguration.getAPIServerHost(application) + url;
        final CommonHttpRequest request = restClient.createRequestWithoutHandler(CommonHttpRequest.Method.POST, address, new JsonResponseParser());
        request.setJSONObject(sent);
        final Object answer = request.runSyncTask();
        if (!(answer instanceof JSONObject)) {
            return false;
        }
        forceUpdate = false;
        new UserDataAnswerHandler(this, (JSONObject) answer, false, sent.optBoolean("full")).run();
        return true;
    }
}
