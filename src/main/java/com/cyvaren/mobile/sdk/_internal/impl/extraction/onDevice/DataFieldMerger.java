/*
 * Merges two lists of DataFields by name into a new list. A field of the first list whose name
 * matches one in the second is replaced by a combination of the pair, and unmatched fields of the
 * second list are appended at the end. A null list is treated as empty.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldMerger;
import com.cyvaren.mobile.sdk.capture.model.FieldLocation;
import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import android.text.TextUtils;

public class DataFieldMerger implements FieldMerger {
    @Inject
    public DataFieldMerger() {
    }

    @Override
    public List<DataField> merge(List<DataField> fields1, List<DataField> fields2) {
        // Copying fields1 keeps the first input unmodified, but fields2 does lose each entry that
        // gets matched.
        return mergeFields(appendAll(new ArrayList<>(), fields1), fields2);
    }

    private List<DataField> appendAll(List<DataField> result, List<DataField> source) {
        try {
            result.addAll(source);
            return result;
        } catch (NullPointerException e) {
            return result;
        }
    }

    private List<DataField> mergeFields(List<DataField> fields1, List<DataField> fields2) {
        try {
            return mergeMatching(fields1, fields2);
        } catch (NullPointerException e) {
            return fields1;
        }
    }

    private List<DataField> mergeMatching(List<DataField> fields1, List<DataField> fields2) {
        for (int i = 0; i < fields1.size(); i++) {
            DataField field = fields1.get(i);
            for (DataField decodedField : fields2) {
                if (sameName(field, decodedField)) {
                    fields1.set(i, combineFields(field, decodedField));
                    // Removing the match keeps it from pairing with a later field of the same name
                    // and keeps it out of the final append; the break avoids a
                    // ConcurrentModificationException from the for-each iterator.
                    fields2.remove(decodedField);
                    break;
                }
            }
        }
        fields1.addAll(fields2);
        return fields1;
    }

    private boolean sameName(DataField field1, DataField field2) {
        String name1 = field1.getName();
        String name2 = field2.getName();
        // Null and empty names all count as equal to each other.
        if (TextUtils.isEmpty((CharSequence) name1)) {
            return TextUtils.isEmpty((CharSequence) name2);
        }
        return name1.equals(name2);
    }

    private DataField combineFields(DataField field1, DataField field2) {
        String name = field1.getName();
        FieldLocation location = field1.getLocation() != FieldLocation.UNDEFINED ? field1.getLocation() : field2.getLocation();
        String value1 = field1.getObject() == null ? "" : field1.getObject();
        String value2 = field2.getObject() == null ? "" : field2.getObject();
        double confidence1 = field1.getConfidence();
        double confidence2 = field2.getConfidence();
        String selectedValue;
        double selectedConfidence;
        // The first field is kept only when the second one has no value
        if (!(confidence1 < confidence2)
                && (confidence1 != confidence2 || !TextUtils.isEmpty((CharSequence) value1))
                && TextUtils.isEmpty((CharSequence) value2)) {
            // Example: (0.9, "Smith") against (0.5, "") keeps the first value and 0.9; if the
            // second has any non-empty value, it wins whatever the confidences.
            selectedValue = value1;
            selectedConfidence = confidence1;
        } else {
            selectedValue = value2;
            selectedConfidence = confidence2;
        }
        return new DataField(name, selectedValue, selectedConfidence, location);
    }
}
