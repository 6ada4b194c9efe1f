package com.cyvaren.mobile.sdk.provider;

/**
 * Data that a tracking model is fed with before it tracks (ProvidedModel.addData). The trackers in
 * the tree only pass it on to the model.
 */
public interface TrackerData {
}
