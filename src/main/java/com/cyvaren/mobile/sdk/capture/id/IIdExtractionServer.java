package com.cyvaren.mobile.sdk.capture.id;

/**
 * The server that extracts the fields of a captured ID (RTTI, KTA or on the device; IdCaptureModule
 * hands each out under this type).
 */
public interface IIdExtractionServer {
}
