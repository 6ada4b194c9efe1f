package org.fenberex.dialmyapp.messages;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.ReportingSubsystem;
import org.fenberex.dialmyapp.rest.CommonHttpRequest;
import org.fenberex.dialmyapp.rest.JsonResponseParser;

/**
 * Reports the device's push-messaging registration to the caller-id server, so that the server's push
 * messages reach it: the device id and the registration token kept in the library's preferences
 * ("gcm_token"). Nothing is sent while no token is known. forceReportLater sends it again after the
 * given number of minutes (the call screens ask for it once the phone permissions are granted).
 */
public class GCMManager extends ReportingSubsystem {
    private static final String PATH = "/gcm";
    static final String TOKEN_KEY = "gcm_token";

    public GCMManager(Context context) {
        super(context, "GCMManager", PATH);
    }

    public void forceReportLater(int minutes) {
        executeDelayed(new Runnable() {
            @Override
            public void run() {
                tryReport();
            }
        }, minutes, TimeUnit.MINUTES);
    }

    @Override
    protected Object wantToSend() {
        final String token = preferences.getString(TOKEN_KEY, null);
        if (token == null || token.length() == 0) {
            return null;
        }
        final JSONObject data = new JSONObject();
        try {
            data.put("deviceId", application.getDeviceId_2());
            data.put("token", token);
        } catch (JSONException e) {
            e(e);
            return null;
        }
        return data;
    }

    @Override
    protected boolean doSend(Object data) throws Exception {
        final String address = "https://" + RestClientConfiguration.getAPIServerHost(application) + url;
        final CommonHttpRequest request = restClient.createRequestWithoutHandler(CommonHttpRequest.Method.POST, address, new JsonResponseParser());
        request.setJSONObject((JSONObject) data);
        return request.runSyncTask() != null;
    }
}
