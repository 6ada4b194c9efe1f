package com.cyvaren.mobile.sdk._internal.view;

/**
 * The debug overlay of the capture view.
 */
public interface DebugView {
}
