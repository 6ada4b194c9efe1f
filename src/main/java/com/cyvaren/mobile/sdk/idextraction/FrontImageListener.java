package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.dispatch.ImageResult;
import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.extract.id.IIdImageProcessingListener;
import com.cyvaren.mobile.sdk.idfields.FrontImageStep;

import javax.inject.Inject;

/**
 * Class implementing the front image listener
 */
public class FrontImageListener implements FrontImageStep.FrontImageHost {

    /**
     * Inject the default implementation for the front image listener.
     */
    @Inject
    public FrontImageListener() {
    }

    /**
     * Get the image result containing the front image.
     *
     * @param aSession The session which is the context of the notification.
     * @return The image result of the session.
     */
    @Override
    public ImageResult getImageResult(ExtractionSession aSession) {
        // Returns the session's image result without a null check.
        return aSession.getImageResult();
    }

    /**
     * Notify the listener of the end of the front image processing.
     *
     * @param aListener The listener to notify
     * @param aImage    The image to send to the listener.
     */
    @Override
    public void notifyFrontImage(IIdImageProcessingListener aListener, Image aImage) {
        // The listener is called directly on the current thread. A null listener throws
        // NullPointerException.
        aListener.onFrontImageProcessed(aImage);
    }

}
