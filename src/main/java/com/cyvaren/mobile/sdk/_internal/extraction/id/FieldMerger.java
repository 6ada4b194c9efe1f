package com.cyvaren.mobile.sdk._internal.extraction.id;

import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.util.List;

/**
 * Merges two lists of extracted fields into one.
 */
public interface FieldMerger {

    List<DataField> merge(List<DataField> fields1, List<DataField> fields2);
}
