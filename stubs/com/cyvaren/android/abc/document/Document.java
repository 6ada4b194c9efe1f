// Stand-in for the document-capture SDK's native document (an object of the JNI engine whose library the
// tree doesn't hold): the fields that the engine read from an image. Without the engine nothing reads a
// document, so its field list stays empty; dispose() releases it.
package com.cyvaren.android.abc.document;

import java.util.ArrayList;
import java.util.List;

public class Document {
    private final List<Field> fields = new ArrayList<>();

    public List<Field> getFields() {
        return fields;
    }

    public void dispose() {
        fields.clear();
    }
}
