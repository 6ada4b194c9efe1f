package com.cyvaren.mobile.sdk.extract.id;

import com.cyvaren.kmc.ken.engines.data.Image;

/**
 * Told when each side of an id document has been processed.
 */
public interface IIdImageProcessingListener {

    void onFrontImageProcessed(Image image);

    void onBackImageProcessed(Image image);
}
