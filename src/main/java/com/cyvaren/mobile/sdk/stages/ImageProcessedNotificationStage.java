package com.cyvaren.mobile.sdk.stages;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.extract.id.IIdImageProcessingListener;
import com.cyvaren.mobile.sdk.pipeline.ImageSet;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

/**
 * A stage that tells the listener that an image of the session has been processed.
 */
public interface ImageProcessedNotificationStage {

    /** Gives the stage the images of a side and tells the listener about that side. */
    interface Delegate {

        ImageSet getImages(ExtractionSession session);

        void notifyListener(IIdImageProcessingListener listener, Image image);
    }
}
