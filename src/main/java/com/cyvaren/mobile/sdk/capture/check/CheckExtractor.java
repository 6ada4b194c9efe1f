package com.cyvaren.mobile.sdk.capture.check;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;

/**
 * Extracts the fields of captured checks through the extraction servers (RTTI, KTA): for each, the
 * server (and its address), the deserializer of its answer and the deserializer of its error answer, all set
 * by CheckExtractor_MembersInjector.
 */
public class CheckExtractor {

    String rttiExtractionServerUrl;
    ICheckExtractionServer rttiExtractionServer;
    ICheckDeserializer rttiCheckDeserializer;
    IExceptionResponseDeserializer rttiExceptionResponseDeserializer;
    String ktaExtractionServerUrl;
    ICheckExtractionServer ktaExtractionServer;
    ICheckDeserializer ktaCheckDeserializer;
    IExceptionResponseDeserializer ktaExceptionResponseDeserializer;
}
