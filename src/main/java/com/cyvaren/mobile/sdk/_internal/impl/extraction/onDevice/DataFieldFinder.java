/*
 * Finds the first DataField in a list whose name equals the given one, case-sensitively, and
 * returns null for a null list or when nothing matches.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;
import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.util.List;

import javax.inject.Inject;

public class DataFieldFinder implements FieldFinder {
    @Inject
    public DataFieldFinder() {
    }

    @Override
    public DataField findByName(String name, List<DataField> fields) {
        if (fields != null) {
            for (DataField field : fields) {
                // Null entries are skipped; name itself must not be null, because equals is called
                // on it.
                if (field != null && name.equals(field.getName())) {
                    return field;
                }
            }
        }
        return null;
    }
}
