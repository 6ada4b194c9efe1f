package com.cyvaren.mobile.sdk.extract.server;

import com.cyvaren.mobile.sdk.extract.id.ICompletionListener;

/**
 * Extracts a document's data on an extraction server: an optional login, one extraction at a time (its
 * answer comes to the listener), and the cancelling of the running one.
 */
public interface IServerExtractor {

    void login(LoginCredentials loginCredentials, ICompletionListener<String> listener);

    void extractData(ServerExtractionParameters extractionParameters, ICompletionListener<String> listener);

    void cancelExtraction();
}
