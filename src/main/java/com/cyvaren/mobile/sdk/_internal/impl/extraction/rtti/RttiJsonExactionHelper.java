package com.cyvaren.mobile.sdk._internal.impl.extraction.rtti;

import com.cyvaren.mobile.sdk._internal.extraction.IJsonExactionHelper;

/**
 * The helper that reads the fields of an RTTI server's extraction answer.
 */
public class RttiJsonExactionHelper implements IJsonExactionHelper {
}
