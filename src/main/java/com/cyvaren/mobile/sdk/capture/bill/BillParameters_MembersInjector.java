package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

/**
 * Sets the injected fields of a BillParameters that already exists; a second call replaces the
 * value.
 */
public final class BillParameters_MembersInjector {

    private BillParameters_MembersInjector() {
    }

    public static void injectExtractionParameters(BillParameters instance, ExtractionParameters extractionParameters) {
        instance.extractionParameters = extractionParameters;
    }

    public static void injectLookAndFeelParameters(BillParameters instance, LookAndFeelParameters lookAndFeelParameters) {
        instance.lookAndFeelParameters = lookAndFeelParameters;
    }

    public static void injectProcessingParameters(BillParameters instance, ProcessingParameters processingParameters) {
        instance.processingParameters = processingParameters;
    }
}
