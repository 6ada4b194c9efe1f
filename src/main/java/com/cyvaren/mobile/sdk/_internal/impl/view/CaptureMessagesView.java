package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;
import android.widget.TextView;

/**
 * The view that shows the capture's guidance messages; ViewFactory builds it from a context.
 */
public class CaptureMessagesView extends TextView {

    public CaptureMessagesView(Context context) {
        super(context);
    }
}
