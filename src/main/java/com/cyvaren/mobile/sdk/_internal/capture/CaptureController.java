package com.cyvaren.mobile.sdk._internal.capture;

/**
 * Starts and controls a capture.
 */
public interface CaptureController {
}
