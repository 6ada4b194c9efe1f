package com.cyvaren.mobile.sdk.events;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;

/**
 * Posted on the SDK bus when an image processor finished: the processing it applied, its result and
 * the output image (null when it made none).
 */
public class ImageProcessingFinishedEvent {
    public final String processingInfo;
    public final ErrorInfo errorInfo;
    public final Image image;

    public ImageProcessingFinishedEvent(String processingInfo, ErrorInfo errorInfo, Image image) {
        this.processingInfo = processingInfo;
        this.errorInfo = errorInfo;
        this.image = image;
    }
}
