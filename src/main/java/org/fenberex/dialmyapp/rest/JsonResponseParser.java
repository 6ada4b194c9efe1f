package org.fenberex.dialmyapp.rest;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a response body as a JSON object.
 */
public class JsonResponseParser {

    /** The body as a JSON object, or null when it is empty or not a JSON object. */
    public JSONObject parseResponseText(String responseText) {
        if (TextUtils.isEmpty(responseText)) {
            return null;
        }
        try {
            return new JSONObject(responseText);
        } catch (JSONException e) {
            return null;
        }
    }
}
