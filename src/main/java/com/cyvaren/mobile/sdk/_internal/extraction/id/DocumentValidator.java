package com.cyvaren.mobile.sdk._internal.extraction.id;

import com.cyvaren.android.abc.document.Document;
import com.cyvaren.android.abc.vrs.VrsImage;

/**
 * Checks a read document against its captured image; TracedValidationEngine wraps one to trace the call.
 */
public interface DocumentValidator {

    void validate(String s, String s1, Document document, VrsImage vrsImage);
}
