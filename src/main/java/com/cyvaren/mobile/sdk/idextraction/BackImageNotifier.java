/*
 * Acts as the notification stage's delegate for the back side of a document. It picks the
 * session's back image set and forwards each processed image to the listener's back-image
 * callback.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.extract.id.IIdImageProcessingListener;
import com.cyvaren.mobile.sdk.pipeline.ImageSet;
import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.stages.ImageProcessedNotificationStage;

import javax.inject.Inject;

public class BackImageNotifier implements ImageProcessedNotificationStage.Delegate {

    @Inject
    public BackImageNotifier() {
    }

    @Override
    public ImageSet getImages(ExtractionSession session) {
        // Reads from the session on every call, so it returns whatever back set the session holds
        // at that moment.
        return session.getBackImages();
    }

    @Override
    public void notifyListener(IIdImageProcessingListener listener, Image image) {
        listener.onBackImageProcessed(image);
    }
}
