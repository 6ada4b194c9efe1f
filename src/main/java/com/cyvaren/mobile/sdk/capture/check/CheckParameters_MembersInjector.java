package com.cyvaren.mobile.sdk.capture.check;

import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

/**
 * Sets the injected fields of a CheckParameters that already exists; a second call replaces the
 * value.
 */
public final class CheckParameters_MembersInjector {

    private CheckParameters_MembersInjector() {
    }

    public static void injectExtractionParameters(CheckParameters instance, ExtractionParameters extractionParameters) {
        instance.extractionParameters = extractionParameters;
    }

    public static void injectLookAndFeelParameters(CheckParameters instance, LookAndFeelParameters lookAndFeelParameters) {
        instance.lookAndFeelParameters = lookAndFeelParameters;
    }

    public static void injectProcessingParameters(CheckParameters instance, ProcessingParameters processingParameters) {
        instance.processingParameters = processingParameters;
    }
}
