package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldMerger;

/**
 * The ID extraction step that merges the fields found on each side with its FieldMerger; ProfileStepFactory builds it.
 */
public class ProfileStep {

    private final FieldMerger fieldMerger;

    public ProfileStep(FieldMerger fieldMerger) {
        this.fieldMerger = fieldMerger;
    }
}
