package org.fenberex.dialmyapp.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONObject parsed from text that remembers the length of that text, the weight a size-bounded cache of
 * company profiles can give it.
 */
public class SizedJSONObject extends JSONObject {
    private final int size;

    public SizedJSONObject(String content) throws JSONException {
        super(content);
        size = content.length();
    }

    public int getSize() {
        return size;
    }
}
