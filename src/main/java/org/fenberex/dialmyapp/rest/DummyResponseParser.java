package org.fenberex.dialmyapp.rest;

/**
 * A parser that reads nothing: the response's text is handed back as it came (GAManager only
 * checks that an answer arrived).
 */
public class DummyResponseParser extends JsonResponseParser {

    @Override
    public Object parse(String responseText) {
        return responseText;
    }
}
