package com.cyvaren.mobile.sdk._internal.impl.extraction.rtti;

import com.cyvaren.mobile.sdk.extract.server.ServerExtractionParameters;

/**
 * Sends one extraction request to the RTTI server and returns the server's answer (RttiHttpClient does it
 * over HTTP; RttiServerExtractor calls it).
 */
public interface RttiRequestSender {

    String sendRequest(ServerExtractionParameters params);
}
