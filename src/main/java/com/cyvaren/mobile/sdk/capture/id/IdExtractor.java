package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;

/**
 * Extracts the fields of captured IDs through the extraction servers (RTTI, KTA and on the device): for each, the
 * server (and its address), the deserializer of its answer and the deserializer of its error answer, all set
 * by IdExtractor_MembersInjector.
 */
public class IdExtractor {

    String rttiExtractionServerUrl;
    IIdExtractionServer rttiExtractionServer;
    IIdDeserializer rttiDeserializer;
    IExceptionResponseDeserializer rttiExceptionResponseDeserializer;
    String ktaExtractionServerUrl;
    IIdExtractionServer ktaExtractionServer;
    IIdDeserializer ktaDeserializer;
    IExceptionResponseDeserializer ktaExceptionResponseDeserializer;
    IIdExtractionServer onDeviceExtractionServer;
    IIdDeserializer onDeviceDeserializer;
    IExceptionResponseDeserializer onDeviceExceptionDeserializer;
}
