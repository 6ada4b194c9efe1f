package com.cyvaren.mobile.sdk.capture.creditcard;

import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

/**
 * Sets the injected fields of a CreditCardParameters that already exists; a second call replaces the
 * value.
 */
public final class CreditCardParameters_MembersInjector {

    private CreditCardParameters_MembersInjector() {
    }

    public static void injectExtractionParameters(CreditCardParameters instance, ExtractionParameters extractionParameters) {
        instance.extractionParameters = extractionParameters;
    }

    public static void injectLookAndFeelParameters(CreditCardParameters instance, LookAndFeelParameters lookAndFeelParameters) {
        instance.lookAndFeelParameters = lookAndFeelParameters;
    }

    public static void injectProcessingParameters(CreditCardParameters instance, ProcessingParameters processingParameters) {
        instance.processingParameters = processingParameters;
    }
}
