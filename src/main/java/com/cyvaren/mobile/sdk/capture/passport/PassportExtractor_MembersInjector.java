package com.cyvaren.mobile.sdk.capture.passport;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;
import com.cyvaren.mobile.sdk._internal.extraction.IExtractionServer;

/**
 * Sets the fields of PassportExtractor for PassportExtractor_Factory.
 */
public final class PassportExtractor_MembersInjector {

    private PassportExtractor_MembersInjector() {
    }

    public static void injectRttiExtractionServerUrl(PassportExtractor instance, String rttiExtractionServerUrl) {
        instance.rttiExtractionServerUrl = rttiExtractionServerUrl;
    }

    public static void injectRttiExtractionServer(PassportExtractor instance, IExtractionServer rttiExtractionServer) {
        instance.rttiExtractionServer = rttiExtractionServer;
    }

    public static void injectRttiDeserializer(PassportExtractor instance, IPassportDeserializer rttiDeserializer) {
        instance.rttiDeserializer = rttiDeserializer;
    }

    public static void injectRttiExceptionResponseDeserializer(PassportExtractor instance, IExceptionResponseDeserializer rttiExceptionResponseDeserializer) {
        instance.rttiExceptionResponseDeserializer = rttiExceptionResponseDeserializer;
    }

    public static void injectKtaExtractionServerUrl(PassportExtractor instance, String ktaExtractionServerUrl) {
        instance.ktaExtractionServerUrl = ktaExtractionServerUrl;
    }

    public static void injectKtaExtractionServer(PassportExtractor instance, IExtractionServer ktaExtractionServer) {
        instance.ktaExtractionServer = ktaExtractionServer;
    }

    public static void injectKtaDeserializer(PassportExtractor instance, IPassportDeserializer ktaDeserializer) {
        instance.ktaDeserializer = ktaDeserializer;
    }

    public static void injectKtaExceptionResponseDeserializer(PassportExtractor instance, IExceptionResponseDeserializer ktaExceptionResponseDeserializer) {
        instance.ktaExceptionResponseDeserializer = ktaExceptionResponseDeserializer;
    }

    public static void injectOnDeviceExtractionServer(PassportExtractor instance, IExtractionServer onDeviceExtractionServer) {
        instance.onDeviceExtractionServer = onDeviceExtractionServer;
    }

    public static void injectOnDeviceDeserializer(PassportExtractor instance, IPassportDeserializer onDeviceDeserializer) {
        instance.onDeviceDeserializer = onDeviceDeserializer;
    }

    public static void injectOnDeviceExceptionDeserializer(PassportExtractor instance, IExceptionResponseDeserializer onDeviceExceptionDeserializer) {
        instance.onDeviceExceptionDeserializer = onDeviceExceptionDeserializer;
    }
}
