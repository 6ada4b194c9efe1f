package com.cyvaren.mobile.sdk.capture.passport;

import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.parameter.IParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

import javax.inject.Inject;

/**
 * The parameters of the capture of a passport: how its fields are extracted, how the capture screens
 * look and how the image is processed. PassportParameters_Factory builds it and fills the three
 * fields through PassportParameters_MembersInjector.
 */
public class PassportParameters implements IParameters {

    @Inject
    ExtractionParameters extractionParameters;

    @Inject
    LookAndFeelParameters lookAndFeelParameters;

    @Inject
    ProcessingParameters processingParameters;

    @Inject
    public PassportParameters() {
    }

    public ExtractionParameters getExtractionParameters() {
        return extractionParameters;
    }

    public LookAndFeelParameters getLookAndFeelParameters() {
        return lookAndFeelParameters;
    }

    public ProcessingParameters getProcessingParameters() {
        return processingParameters;
    }
}
