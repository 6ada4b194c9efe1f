package org.fenberex.dialmyapp.rest;

/**
 * A response as the REST client hands it back: the status and headers, and the body as text.
 */
public class CommonHttpResponse {
    public final HttpResponse response;
    private final String responseText;

    public CommonHttpResponse(HttpResponse response, String responseText) {
        this.response = response;
        this.responseText = responseText;
    }

    public int getResponseCode() {
        return response.getStatusCode();
    }

    public String getResponseText() {
        return responseText;
    }
}
