package com.cyvaren.mobile.sdk.classification;

import com.cyvaren.kmc.ken.engines.data.Image;

/**
 * Classifies a captured image with the classifier of the given id.
 */
public interface CaptureSession {

    ClassificationResult classifyImage(String id, Image image);
}
