package com.cyvaren.mobile.sdk._internal;

/**
 * Turns an encoded string (Base64 in Base64StringDecoder) back into its text.
 */
public interface StringDecoder {
    String decode(String encoded);

    /** Whether the text, normalized, has the form the decoder expects. */
    boolean matchesPattern(String text);
}
