/*
 * Wraps an HttpURLConnection and reads its headers, status code and reason phrase once, in the
 * constructor. The header getters then only query that stored map. Each read from the connection
 * is bracketed by AppDynamics callbacks: requestAboutToBeSent before the read, then
 * requestHarvestable on success or networkError on an IOException. An IOException from the status
 * or message read is reported, rethrown and caught by the outer handler, which prints it and
 * leaves the defaults in place.
 */
package org.fenberex.dialmyapp.rest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class DefaultHttpResponse implements HttpResponse {
    HttpURLConnection connection;
    /**
     * Null only until the constructor assigns the connection's header map.
     */
    Map<String, List<String>> headers = null;
    /**
     * Stays 0 if reading the response code fails.
     */
    int statusCode = 0;
    /**
     * Stays "" if the code read fails, because the message read is then skipped.
     */
    String reasonPhrase = "";

    public DefaultHttpResponse(HttpURLConnection connection) {
        super();
        this.connection = connection;
        InstrumentationCallbacks.requestAboutToBeSent((URLConnection) connection);
        // The header map is read outside the try, so it is stored even when the later status read
        // fails.
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        InstrumentationCallbacks.requestHarvestable(connection);
        this.headers = headerFields;
        try {
            InstrumentationCallbacks.requestAboutToBeSent((URLConnection) connection);
            int responseCode;
            try {
                responseCode = connection.getResponseCode();
                InstrumentationCallbacks.requestHarvestable(connection);
            } catch (IOException e) {
                InstrumentationCallbacks.networkError(connection, e);
                // Rethrowing sends control to the outer catch, which skips the remaining reads.
                throw e;
            }
            this.statusCode = responseCode;
            InstrumentationCallbacks.requestAboutToBeSent((URLConnection) connection);
            String responseMessage;
            try {
                // getResponseMessage may return null, in which case reasonPhrase becomes null
                // instead of "".
                responseMessage = connection.getResponseMessage();
                InstrumentationCallbacks.requestHarvestable(connection);
            } catch (IOException e) {
                InstrumentationCallbacks.networkError(connection, e);
                throw e;
            }
            this.reasonPhrase = responseMessage;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean containsHeader(String name) {
        return headers.containsKey(name);
    }

    @Override
    public List<String> getHeader(String name) {
        return headers.get(name);
    }

    @Override
    public String getFirstHeader(String name) {
        List<String> list = headers.get(name);
        // Both an absent name and an empty value list give null.
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    @Override
    public String getLastHeader(String name) {
        List<String> list = headers.get(name);
        if (list != null && list.size() > 0) {
            // The last element is the most recent value for a repeated header.
            return list.get(list.size() - 1);
        } else {
            return null;
        }
    }

    @Override
    public Map<String, List<String>> getAllHeaders() {
        // Returns the same map stored in the constructor, so changes made through it show up in
        // the other getters.
        return headers;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String getReasonPhrase() {
        return reasonPhrase;
    }

    @Override
    public HttpURLConnection getConnection() {
        return connection;
    }

}
