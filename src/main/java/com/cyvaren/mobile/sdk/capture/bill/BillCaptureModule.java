package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;
import com.cyvaren.mobile.sdk._internal.extraction.IJsonExactionHelper;
import com.cyvaren.mobile.sdk._internal.impl.extraction.rtti.RttiJsonExactionHelper;
import com.cyvaren.mobile.sdk.capture.parameter.IParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

/**
 * Dagger module of the bill capture. Like ProvidersModule, its methods return their argument
 * unchanged; the nested deserializers read the error answers of the extraction servers.
 */
public class BillCaptureModule {

    private final String uriKta;
    private final String uriRtti;

    /** Takes the addresses of the KTA and RTTI extraction servers that this capture sends to. */
    public BillCaptureModule(String uriKta, String uriRtti) {
        this.uriKta = uriKta;
        this.uriRtti = uriRtti;
    }

    public String getUriKta() {
        return uriKta;
    }

    public String getUriRtti() {
        return uriRtti;
    }

    public ProcessingParameters getProcessingParameters(ProcessingParameters parameters) {
        return parameters;
    }

    public LookAndFeelParameters getLookAndFeelParameters(LookAndFeelParameters parameters) {
        return parameters;
    }

    public IParameters getIParameters(BillParameters parameters) {
        return parameters;
    }

    public IJsonExactionHelper getIJsonExactionHelperRtti(RttiJsonExactionHelper helper) {
        return helper;
    }

    /** Reads the error answer of the KTA extraction server. */
    public static class KtaExceptionResponseDeserializer implements IExceptionResponseDeserializer {
    }

    /** Reads the error answer of the RTTI extraction server. */
    public static class RttiExceptionResponseDeserializer implements IExceptionResponseDeserializer {
    }
}
