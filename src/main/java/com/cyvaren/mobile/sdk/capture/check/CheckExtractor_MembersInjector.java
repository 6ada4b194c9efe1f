package com.cyvaren.mobile.sdk.capture.check;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;

/**
 * Sets the fields of CheckExtractor for CheckExtractor_Factory.
 */
public final class CheckExtractor_MembersInjector {

    private CheckExtractor_MembersInjector() {
    }

    public static void injectRttiExtractionServerUrl(CheckExtractor instance, String rttiExtractionServerUrl) {
        instance.rttiExtractionServerUrl = rttiExtractionServerUrl;
    }

    public static void injectRttiExtractionServer(CheckExtractor instance, ICheckExtractionServer rttiExtractionServer) {
        instance.rttiExtractionServer = rttiExtractionServer;
    }

    public static void injectRttiCheckDeserializer(CheckExtractor instance, ICheckDeserializer rttiCheckDeserializer) {
        instance.rttiCheckDeserializer = rttiCheckDeserializer;
    }

    public static void injectRttiExceptionResponseDeserializer(CheckExtractor instance, IExceptionResponseDeserializer rttiExceptionResponseDeserializer) {
        instance.rttiExceptionResponseDeserializer = rttiExceptionResponseDeserializer;
    }

    public static void injectKtaExtractionServerUrl(CheckExtractor instance, String ktaExtractionServerUrl) {
        instance.ktaExtractionServerUrl = ktaExtractionServerUrl;
    }

    public static void injectKtaExtractionServer(CheckExtractor instance, ICheckExtractionServer ktaExtractionServer) {
        instance.ktaExtractionServer = ktaExtractionServer;
    }

    public static void injectKtaCheckDeserializer(CheckExtractor instance, ICheckDeserializer ktaCheckDeserializer) {
        instance.ktaCheckDeserializer = ktaCheckDeserializer;
    }

    public static void injectKtaExceptionResponseDeserializer(CheckExtractor instance, IExceptionResponseDeserializer ktaExceptionResponseDeserializer) {
        instance.ktaExceptionResponseDeserializer = ktaExceptionResponseDeserializer;
    }
}
