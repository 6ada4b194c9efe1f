package com.cyvaren.mobile.sdk.capture.parameter;

/**
 * How the fields of the captured document are extracted. The capture modules pass them to the screens and extractors.
 */
public class ExtractionParameters {
}
