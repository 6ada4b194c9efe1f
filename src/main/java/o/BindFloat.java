/*
 * Holds the parts of one request: a URL, an optional token, headers, a params map and a JSON body.
 * Any part a constructor does not take stays null.
 */
package o;

import java.util.HashMap;

import org.json.JSONObject;

class BindFloat {
    private String url;
    private String token;
    private JSONObject json;
    private HashMap<String, String> params;
    private HashMap<String, String> headers;

    BindFloat() {
        // token starts null in every constructor; only the three-argument constructor then sets
        // it.
        this.token = null;
    }

    BindFloat(String url) {
        this.token = null;
        this.url = url;
    }

    BindFloat(String url, HashMap<String, String> headers, String token) {
        this.token = null;
        this.url = url;
        this.headers = headers;
        this.token = token;
    }

    BindFloat(String url, HashMap<String, String> headers, HashMap<String, String> params, JSONObject json) {
        this.token = null;
        this.url = url;
        this.headers = headers;
        this.params = params;
        this.json = json;
    }

    /**
     * Returns the stored map itself, so changes the caller makes also change this request.
     */
    protected HashMap<String, String> getParams() {
        return this.params;
    }

    public String getToken() {
        return this.token;
    }

    protected String getUrl() {
        return this.url;
    }

    protected HashMap<String, String> getHeaders() {
        return this.headers;
    }
}
