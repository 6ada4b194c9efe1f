package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;

/**
 * Sets the fields of IdExtractor for IdExtractor_Factory.
 */
public final class IdExtractor_MembersInjector {

    private IdExtractor_MembersInjector() {
    }

    public static void injectRttiExtractionServerUrl(IdExtractor instance, String rttiExtractionServerUrl) {
        instance.rttiExtractionServerUrl = rttiExtractionServerUrl;
    }

    public static void injectRttiExtractionServer(IdExtractor instance, IIdExtractionServer rttiExtractionServer) {
        instance.rttiExtractionServer = rttiExtractionServer;
    }

    public static void injectRttiDeserializer(IdExtractor instance, IIdDeserializer rttiDeserializer) {
        instance.rttiDeserializer = rttiDeserializer;
    }

    public static void injectRttiExceptionResponseDeserializer(IdExtractor instance, IExceptionResponseDeserializer rttiExceptionResponseDeserializer) {
        instance.rttiExceptionResponseDeserializer = rttiExceptionResponseDeserializer;
    }

    public static void injectKtaExtractionServerUrl(IdExtractor instance, String ktaExtractionServerUrl) {
        instance.ktaExtractionServerUrl = ktaExtractionServerUrl;
    }

    public static void injectKtaExtractionServer(IdExtractor instance, IIdExtractionServer ktaExtractionServer) {
        instance.ktaExtractionServer = ktaExtractionServer;
    }

    public static void injectKtaDeserializer(IdExtractor instance, IIdDeserializer ktaDeserializer) {
        instance.ktaDeserializer = ktaDeserializer;
    }

    public static void injectKtaExceptionResponseDeserializer(IdExtractor instance, IExceptionResponseDeserializer ktaExceptionResponseDeserializer) {
        instance.ktaExceptionResponseDeserializer = ktaExceptionResponseDeserializer;
    }

    public static void injectOnDeviceExtractionServer(IdExtractor instance, IIdExtractionServer onDeviceExtractionServer) {
        instance.onDeviceExtractionServer = onDeviceExtractionServer;
    }

    public static void injectOnDeviceDeserializer(IdExtractor instance, IIdDeserializer onDeviceDeserializer) {
        instance.onDeviceDeserializer = onDeviceDeserializer;
    }

    public static void injectOnDeviceExceptionDeserializer(IdExtractor instance, IExceptionResponseDeserializer onDeviceExceptionDeserializer) {
        instance.onDeviceExceptionDeserializer = onDeviceExceptionDeserializer;
    }
}
