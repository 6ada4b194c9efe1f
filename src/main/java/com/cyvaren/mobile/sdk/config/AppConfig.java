package com.cyvaren.mobile.sdk.config;

/**
 * The on-device extraction's configuration: which document classes and image regions it can
 * extract fields from.
 */
public interface AppConfig {

    /**
     * Whether fields can be extracted from the given image region of the given document class.
     */
    boolean isSupported(String classId, String region);
}
