package com.cyvaren.mobile.sdk._internal.view;

/**
 * The circle animation shown while the capture is steady.
 */
public interface CircleAnimationView {
}
