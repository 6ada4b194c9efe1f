package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;

/**
 * The ID extraction stage that finds the document's fields with its FieldFinder; IdStageFactory builds it.
 */
public class IdFieldStage {

    private final FieldFinder fieldFinder;

    public IdFieldStage(FieldFinder fieldFinder) {
        this.fieldFinder = fieldFinder;
    }
}
