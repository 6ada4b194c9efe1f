package com.cyvaren.mobile.sdk._internal.extraction;

import com.cyvaren.kmc.ken.engines.data.ImagePerfectionProfile;

/**
 * The on-device extraction engine, with the image perfection profiles its extractions use.
 */
public interface ExtractionEngine {

    ImagePerfectionProfile getImagePerfectionProfile(String profileId);
}
