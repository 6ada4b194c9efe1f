package org.fenberex.dialmyapp.rest;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a response body as a JSON object.
 */
public class JsonResponseParser {

    /** What a request hands back for the body: here the JSON object (parseResponseText). */
    public Object parse(String responseText) {
        return parseResponseText(responseText);
    }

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
