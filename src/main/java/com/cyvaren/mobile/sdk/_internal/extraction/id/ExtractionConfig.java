package com.cyvaren.mobile.sdk._internal.extraction.id;

import com.cyvaren.android.abc.document.Document;
import com.cyvaren.android.abc.document.Field;

import java.util.ArrayList;

/**
 * Extracts the fields of a read document, for a project and document class.
 */
public interface ExtractionConfig {

    ArrayList<Field> extract(String s, String s1, Document document);
}
