package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;

/**
 * Recognizes an ID document's fields with its FieldFinder; IdRecognizerFactory builds it.
 */
public class IdRecognizer {

    private final FieldFinder fieldFinder;

    public IdRecognizer(FieldFinder fieldFinder) {
        this.fieldFinder = fieldFinder;
    }
}
