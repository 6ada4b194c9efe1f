package com.cyvaren.mobile.sdk._internal.capture;

/**
 * Starts and controls a selfie capture.
 */
public interface SelfieCaptureController {
}
