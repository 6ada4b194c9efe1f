package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;
import com.cyvaren.mobile.sdk._internal.extraction.IExtractionServer;

/**
 * Extracts the fields of captured bills through the extraction servers (RTTI, KTA): for each, the
 * server (and its address), the deserializer of its answer and the deserializer of its error answer, all set
 * by BillExtractor_MembersInjector.
 */
public class BillExtractor {

    String rttiExtractionServerUrl;
    IExtractionServer rttiExtractionServer;
    IBillDeserializer rttiDeserializer;
    IExceptionResponseDeserializer rttiExceptionResponseDeserializer;
    String ktaExtractionServerUrl;
    IExtractionServer ktaExtractionServer;
    IBillDeserializer ktaDeserializer;
    IExceptionResponseDeserializer ktaExceptionResponseDeserializer;
}
