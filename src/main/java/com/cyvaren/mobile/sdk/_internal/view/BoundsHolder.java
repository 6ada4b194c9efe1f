package com.cyvaren.mobile.sdk._internal.view;

import android.graphics.Rect;

/**
 * Holds the bounds of the capture area, shared between the overlay views.
 */
public interface BoundsHolder {

    Rect getBounds();

    void setBounds(Rect rect);
}
