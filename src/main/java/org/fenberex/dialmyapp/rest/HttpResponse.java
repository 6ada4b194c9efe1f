package org.fenberex.dialmyapp.rest;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * The status line and headers of an HTTP response (DefaultHttpResponse reads them from an
 * HttpURLConnection).
 */
public interface HttpResponse {
    boolean containsHeader(String name);

    List<String> getHeader(String name);

    String getFirstHeader(String name);

    String getLastHeader(String name);

    Map<String, List<String>> getAllHeaders();

    int getStatusCode();

    String getReasonPhrase();

    HttpURLConnection getConnection();
}
