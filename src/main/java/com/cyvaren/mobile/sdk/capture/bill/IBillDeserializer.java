package com.cyvaren.mobile.sdk.capture.bill;

/**
 * Reads a bill extraction server's answer into the bill's fields (BillExtractor holds one per server).
 */
public interface IBillDeserializer {
}
