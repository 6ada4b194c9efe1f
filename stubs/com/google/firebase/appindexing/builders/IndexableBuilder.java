// Stand-in for Firebase App Indexing (firebase-appindexing, not served): the base of the builders under
// com/google/firebase/appindexing/builders in the tree. It collects a schema.org type and its properties.
package com.google.firebase.appindexing.builders;

import android.os.Bundle;

public class IndexableBuilder<T extends IndexableBuilder<?>> {
    private final Bundle properties = new Bundle();
    private final String type;

    protected IndexableBuilder(String type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public T put(String key, String... values) {
        properties.putStringArray(key, values.clone());
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T put(String key, boolean... values) {
        properties.putBooleanArray(key, values.clone());
        return (T) this;
    }
}
