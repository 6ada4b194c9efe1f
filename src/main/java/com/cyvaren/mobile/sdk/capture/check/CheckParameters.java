package com.cyvaren.mobile.sdk.capture.check;

import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.parameter.IParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

import javax.inject.Inject;

/**
 * The parameters of the capture of a cheque: how its fields are extracted, how the capture screens
 * look and how the image is processed. CheckParameters_Factory builds it and fills the three
 * fields through CheckParameters_MembersInjector.
 */
public class CheckParameters implements IParameters {

    @Inject
    ExtractionParameters extractionParameters;

    @Inject
    LookAndFeelParameters lookAndFeelParameters;

    @Inject
    ProcessingParameters processingParameters;

    @Inject
    public CheckParameters() {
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
