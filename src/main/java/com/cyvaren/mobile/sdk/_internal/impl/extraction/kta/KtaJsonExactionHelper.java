package com.cyvaren.mobile.sdk._internal.impl.extraction.kta;

import com.cyvaren.mobile.sdk._internal.extraction.IJsonExactionHelper;

/**
 * The helper that reads the fields of a KTA server's extraction answer.
 */
public class KtaJsonExactionHelper implements IJsonExactionHelper {
}
