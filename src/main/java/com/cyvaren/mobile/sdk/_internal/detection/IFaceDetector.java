package com.cyvaren.mobile.sdk._internal.detection;

/**
 * The capture engine's face detector, as the selfie capture experience holds it.
 */
public interface IFaceDetector {
}
