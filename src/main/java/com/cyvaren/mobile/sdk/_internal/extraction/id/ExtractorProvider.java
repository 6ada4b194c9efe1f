package com.cyvaren.mobile.sdk._internal.extraction.id;

import com.cyvaren.mobile.sdk.extract.id.IIdExtractor;

/**
 * Creates the id extractors.
 */
public interface ExtractorProvider {

    IIdExtractor createExtractor();
}
