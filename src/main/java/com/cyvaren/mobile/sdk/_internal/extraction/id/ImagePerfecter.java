package com.cyvaren.mobile.sdk._internal.extraction.id;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.kmc.ken.engines.data.ImagePerfectionProfile;

/**
 * Processes an image with the settings of an image perfection profile.
 */
public interface ImagePerfecter {

    Image perfect(ImagePerfectionProfile profile, Image image);
}
