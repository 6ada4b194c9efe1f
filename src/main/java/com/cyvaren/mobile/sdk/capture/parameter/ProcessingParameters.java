package com.cyvaren.mobile.sdk.capture.parameter;

/**
 * How the captured image is processed before extraction. The capture modules pass them to the screens and extractors.
 */
public class ProcessingParameters {
}
