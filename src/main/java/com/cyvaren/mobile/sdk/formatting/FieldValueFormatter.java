package com.cyvaren.mobile.sdk.formatting;

/**
 * Rewrites the text value of an extracted field into its display form.
 */
public interface FieldValueFormatter {

    String format(String value);
}
