package com.cyvaren.mobile.sdk.capture.model;

/**
 * Side of the document a field was read from, or UNDEFINED when it was not read from an image.
 */
public enum FieldLocation {
    FRONT,
    BACK,
    UNDEFINED
}
