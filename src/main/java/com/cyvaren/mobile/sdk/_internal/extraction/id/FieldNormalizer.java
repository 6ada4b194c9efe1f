package com.cyvaren.mobile.sdk._internal.extraction.id;

import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.util.List;

/**
 * Brings the extracted fields of a region into their normal form.
 */
public interface FieldNormalizer {

    List<DataField> normalize(String region, List<DataField> fields);
}
