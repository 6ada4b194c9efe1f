package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.dispatch.ImageResult;
import com.cyvaren.mobile.sdk.extract.id.IIdImageProcessingListener;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

/**
 * A step that tells the listener that the front image has been processed.
 */
public interface FrontImageStep {

    /** Gives the step the session's image result and tells the listener about the front image. */
    interface FrontImageHost {

        ImageResult getImageResult(ExtractionSession aSession);

        void notifyFrontImage(IIdImageProcessingListener aListener, Image aImage);
    }
}
