package com.cyvaren.mobile.sdk.provider;

/**
 * A preview frame handed to a tracking model (ProvidedModel.track, DocumentDetector.track). The
 * trackers in the tree only pass it on to the model; none of them reads anything from it.
 */
public class Frame {
}
