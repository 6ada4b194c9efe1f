package com.cyvaren.mobile.sdk.capture.passport;

import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

/**
 * Sets the injected fields of a PassportParameters that already exists; a second call replaces the
 * value.
 */
public final class PassportParameters_MembersInjector {

    private PassportParameters_MembersInjector() {
    }

    public static void injectExtractionParameters(PassportParameters instance, ExtractionParameters extractionParameters) {
        instance.extractionParameters = extractionParameters;
    }

    public static void injectLookAndFeelParameters(PassportParameters instance, LookAndFeelParameters lookAndFeelParameters) {
        instance.lookAndFeelParameters = lookAndFeelParameters;
    }

    public static void injectProcessingParameters(PassportParameters instance, ProcessingParameters processingParameters) {
        instance.processingParameters = processingParameters;
    }
}
