package com.cyvaren.mobile.sdk.capture.parameter;

/**
 * How the capture screens look. The capture modules pass them to the screens and extractors.
 */
public class LookAndFeelParameters {
}
