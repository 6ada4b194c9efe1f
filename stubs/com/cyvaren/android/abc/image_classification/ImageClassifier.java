// Stand-in for the document-capture SDK's native image classifier (a JNI engine whose library the tree
// doesn't hold). It checks that the configuration and model files it is given exist and keeps their
// paths; without the engine no image is matched to a class, so every classification has no results.
package com.cyvaren.android.abc.image_classification;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Vector;

public class ImageClassifier {
    private String configurationFile;
    private String modelFile;
    private final Vector<ResultPair> results = new Vector<>();

    public void loadConfigurationFile(String path) {
        configurationFile = existing(path);
    }

    public void loadModel(String path) {
        modelFile = existing(path);
    }

    public void classify(Bitmap image, int k) {
        if (configurationFile == null || modelFile == null) {
            throw new IllegalStateException("classifier not loaded");
        }
        if (image == null || k < 1) {
            throw new IllegalArgumentException();
        }
        results.clear();
    }

    public Vector<ResultPair> getClassificationResults() {
        return new Vector<>(results);
    }

    public void dispose() {
        configurationFile = null;
        modelFile = null;
        results.clear();
    }

    private static String existing(String path) {
        if (path == null || !new File(path).isFile()) {
            throw new IllegalArgumentException("no such file: " + path);
        }
        return path;
    }
}
