package com.cyvaren.mobile.sdk.extract.server;

/**
 * Checks the extraction server's certificate for the HTTP client that sends an extraction request
 * (ServerExtractionParameters carries it to the client).
 */
public interface CertificateValidationListener {
}
