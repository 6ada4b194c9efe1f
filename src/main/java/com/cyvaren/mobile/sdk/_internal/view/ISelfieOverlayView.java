package com.cyvaren.mobile.sdk._internal.view;

/**
 * The capture overlay of a selfie capture, as the selfie capture experience sees it.
 */
public interface ISelfieOverlayView {
}
