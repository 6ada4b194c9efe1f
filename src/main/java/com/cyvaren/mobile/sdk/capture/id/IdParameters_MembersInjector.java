package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

/**
 * Sets the injected fields of a IdParameters that already exists; a second call replaces the
 * value.
 */
public final class IdParameters_MembersInjector {

    private IdParameters_MembersInjector() {
    }

    public static void injectExtractionParameters(IdParameters instance, ExtractionParameters extractionParameters) {
        instance.extractionParameters = extractionParameters;
    }

    public static void injectLookAndFeelParameters(IdParameters instance, LookAndFeelParameters lookAndFeelParameters) {
        instance.lookAndFeelParameters = lookAndFeelParameters;
    }

    public static void injectProcessingParameters(IdParameters instance, ProcessingParameters processingParameters) {
        instance.processingParameters = processingParameters;
    }
}
