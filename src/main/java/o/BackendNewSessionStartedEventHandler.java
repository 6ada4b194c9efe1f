/*
 * Parses a session-start JSON payload, given as a string or an object, into public fields: an id,
 * an array of upgrade names, and ping interval and timeout values.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackendNewSessionStartedEventHandler {

    public String id;
    public String[] upgrades;
    public long pingInterval;
    public long pingTimeout;

    BackendNewSessionStartedEventHandler(String data) throws JSONException {
        this(new JSONObject(data));
    }

    BackendNewSessionStartedEventHandler(JSONObject obj) throws JSONException {
        // getJSONArray, getString and getLong throw JSONException when a key is missing or has the
        // wrong type, so construction fails instead of leaving fields unset.
        JSONArray upgradesArr = obj.getJSONArray("upgrades");
        String[] upgrades = new String[upgradesArr.length()];
        for (int i = 0; i < upgrades.length; i++)
            upgrades[i] = upgradesArr.getString(i);

        this.id = obj.getString("");
        this.upgrades = upgrades;
        this.pingInterval = obj.getLong("pingInterval");
        this.pingTimeout = obj.getLong("pingTimeout");
    }
}
