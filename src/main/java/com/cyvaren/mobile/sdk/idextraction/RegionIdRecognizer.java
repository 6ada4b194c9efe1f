package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;

/**
 * Recognizes an ID document's fields by region with its FieldFinder; RegionIdRecognizerFactory builds it.
 */
public class RegionIdRecognizer {

    private final FieldFinder fieldFinder;

    public RegionIdRecognizer(FieldFinder fieldFinder) {
        this.fieldFinder = fieldFinder;
    }
}
