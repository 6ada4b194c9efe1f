package com.cyvaren.mobile.sdk._internal.view;

/**
 * The frame drawn around the document area of the preview.
 */
public interface DocumentOverlayFrameView {
}
