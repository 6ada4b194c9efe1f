package com.cyvaren.mobile.sdk.capture.creditcard;

import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

/**
 * Dagger module of the credit card capture. Like ProvidersModule, its methods return their
 * argument unchanged.
 */
public class CreditCardCaptureModule {

    public ProcessingParameters getProcessingParameters(ProcessingParameters parameters) {
        return parameters;
    }
}
