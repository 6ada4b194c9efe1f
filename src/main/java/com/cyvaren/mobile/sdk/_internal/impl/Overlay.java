package com.cyvaren.mobile.sdk._internal.impl;

import android.content.Context;
import android.view.WindowManager;

import com.cyvaren.mobile.sdk._internal.IBus;

/**
 * The capture overlay window: made in a context, shown through the WindowManager, with the capture bus it
 * talks on; OverlayProvider builds it.
 */
public class Overlay {

    private final Context context;
    private final WindowManager windowManager;
    private final IBus bus;

    public Overlay(Context context, WindowManager windowManager, IBus bus) {
        this.context = context;
        this.windowManager = windowManager;
        this.bus = bus;
    }
}
