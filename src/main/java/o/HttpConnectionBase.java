/*
 * Abstract HTTP connection state. Subclasses supply the response-code fetch and the body streams,
 * while this base only records the URL, response code, message, content length and a multi-valued
 * header map. getResponseCode returns whatever setResponseCode last stored, 0 by default, and is
 * separate from fetchResponseCode.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HttpConnectionBase {
    private int contentLength;
    private Map<String, List<String>> headers = new HashMap<>();
    private int responseCode;
    private String responseMessage;
    private URL url;

    public abstract int fetchResponseCode() throws IOException;

    public abstract InputStream getInputStream() throws IOException;

    public abstract OutputStream getOutputStream() throws IOException;

    public void setUrl(URL url2) {
        this.url = url2;
    }

    public URL getUrl() {
        return this.url;
    }

    public void setResponseCode(int i) {
        this.responseCode = i;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public void setContentLength(int i) {
        this.contentLength = i;
    }

    public int getContentLength() {
        return this.contentLength;
    }

    /**
     * Appends rather than replaces, so repeated names build up in call order: adding "Accept"
     * twice gives a two-element list. A null name is accepted because HashMap allows a null key.
     */
    public void addHeader(String str, String str2) {
        if (!this.headers.containsKey(str)) {
            this.headers.put(str, new ArrayList<>());
        }
        this.headers.get(str).add(str2);
    }

    public Map<String, List<String>> getHeaders() {
        // The returned view is read-only but not a copy, so it reflects later addHeader calls, and
        // the lists inside are the live internal ones.
        return Collections.unmodifiableMap(this.headers);
    }

    public void setResponseMessage(String str) {
        this.responseMessage = str;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }
}
