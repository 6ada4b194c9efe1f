package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;
import com.cyvaren.mobile.sdk._internal.extraction.IExtractionServer;

/**
 * Sets the fields of BillExtractor for BillExtractor_Factory.
 */
public final class BillExtractor_MembersInjector {

    private BillExtractor_MembersInjector() {
    }

    public static void injectRttiExtractionServerUrl(BillExtractor instance, String rttiExtractionServerUrl) {
        instance.rttiExtractionServerUrl = rttiExtractionServerUrl;
    }

    public static void injectRttiExtractionServer(BillExtractor instance, IExtractionServer rttiExtractionServer) {
        instance.rttiExtractionServer = rttiExtractionServer;
    }

    public static void injectRttiDeserializer(BillExtractor instance, IBillDeserializer rttiDeserializer) {
        instance.rttiDeserializer = rttiDeserializer;
    }

    public static void injectRttiExceptionResponseDeserializer(BillExtractor instance, IExceptionResponseDeserializer rttiExceptionResponseDeserializer) {
        instance.rttiExceptionResponseDeserializer = rttiExceptionResponseDeserializer;
    }

    public static void injectKtaExtractionServerUrl(BillExtractor instance, String ktaExtractionServerUrl) {
        instance.ktaExtractionServerUrl = ktaExtractionServerUrl;
    }

    public static void injectKtaExtractionServer(BillExtractor instance, IExtractionServer ktaExtractionServer) {
        instance.ktaExtractionServer = ktaExtractionServer;
    }

    public static void injectKtaDeserializer(BillExtractor instance, IBillDeserializer ktaDeserializer) {
        instance.ktaDeserializer = ktaDeserializer;
    }

    public static void injectKtaExceptionResponseDeserializer(BillExtractor instance, IExceptionResponseDeserializer ktaExceptionResponseDeserializer) {
        instance.ktaExceptionResponseDeserializer = ktaExceptionResponseDeserializer;
    }
}
