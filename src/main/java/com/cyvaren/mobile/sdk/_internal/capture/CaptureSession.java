package com.cyvaren.mobile.sdk._internal.capture;

import android.view.View;

/**
 * Announces capture messages to the user, for accessibility.
 */
public interface CaptureSession {

    void announce(View view, String str);
}
