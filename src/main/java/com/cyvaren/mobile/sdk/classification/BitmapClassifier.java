package com.cyvaren.mobile.sdk.classification;

import android.graphics.Bitmap;

import com.cyvaren.android.abc.image_classification.ResultPair;

import java.util.List;

/**
 * Classifies a bitmap with the classifier that an id names, giving the k best results.
 */
public interface BitmapClassifier {

    List<ResultPair> classify(String id, Bitmap image, int k);
}
