package com.cyvaren.mobile.sdk._internal.extraction.id;

import com.cyvaren.android.abc.document.Document;
import com.cyvaren.kmc.ken.engines.data.Image;

/**
 * Reads the document (its classified fields) out of a captured image.
 */
public interface DocumentReader {

    Document read(Image image);
}
