package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

/**
 * The model behind the capture views, tied to the context it was made in; ContextViewProvider builds one
 * from the context on each get().
 */
public class ViewModel {

    private final Context context;

    public ViewModel(Context context) {
        this.context = context;
    }
}
