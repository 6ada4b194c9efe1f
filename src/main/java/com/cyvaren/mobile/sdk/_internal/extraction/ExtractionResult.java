package com.cyvaren.mobile.sdk._internal.extraction;

/**
 * What an extraction server answered: a status code and the answer's JSON body
 * (JsonExceptionResponse.fromException builds one with code 0 around an exception's JSON).
 */
public class ExtractionResult {

    private final int statusCode;
    private final String json;

    public ExtractionResult(int statusCode, String json) {
        this.statusCode = statusCode;
        this.json = json;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getJson() {
        return json;
    }
}
