package com.cyvaren.mobile.sdk._internal.extraction.id;

import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.util.List;

/**
 * Finds a field by its name in a list of extracted fields.
 */
public interface FieldFinder {

    DataField findByName(String name, List<DataField> fields);
}
