package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.parameter.IParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

import javax.inject.Inject;

/**
 * The parameters of the capture of an identity document: how its fields are extracted, how the capture screens
 * look and how the image is processed. IdParameters_Factory builds it and fills the three
 * fields through IdParameters_MembersInjector.
 */
public class IdParameters implements IParameters {

    @Inject
    ExtractionParameters extractionParameters;

    @Inject
    LookAndFeelParameters lookAndFeelParameters;

    @Inject
    ProcessingParameters processingParameters;

    @Inject
    public IdParameters() {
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
