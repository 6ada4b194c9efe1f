package com.cyvaren.mobile.sdk._internal.view;

/**
 * The frame drawn around the face area of the preview in a selfie capture.
 */
public interface SelfieOverlayFrameView {
}
