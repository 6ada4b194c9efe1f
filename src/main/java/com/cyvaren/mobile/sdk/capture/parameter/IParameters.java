package com.cyvaren.mobile.sdk.capture.parameter;

/**
 * The parameters of a capture.
 */
public interface IParameters {
}
