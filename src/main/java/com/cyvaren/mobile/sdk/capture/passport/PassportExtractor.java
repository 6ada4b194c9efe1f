package com.cyvaren.mobile.sdk.capture.passport;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;
import com.cyvaren.mobile.sdk._internal.extraction.IExtractionServer;

/**
 * Extracts the fields of captured passports through the extraction servers (RTTI, KTA and on the device): for each, the
 * server (and its address), the deserializer of its answer and the deserializer of its error answer, all set
 * by PassportExtractor_MembersInjector.
 */
public class PassportExtractor {

    String rttiExtractionServerUrl;
    IExtractionServer rttiExtractionServer;
    IPassportDeserializer rttiDeserializer;
    IExceptionResponseDeserializer rttiExceptionResponseDeserializer;
    String ktaExtractionServerUrl;
    IExtractionServer ktaExtractionServer;
    IPassportDeserializer ktaDeserializer;
    IExceptionResponseDeserializer ktaExceptionResponseDeserializer;
    IExtractionServer onDeviceExtractionServer;
    IPassportDeserializer onDeviceDeserializer;
    IExceptionResponseDeserializer onDeviceExceptionDeserializer;
}
