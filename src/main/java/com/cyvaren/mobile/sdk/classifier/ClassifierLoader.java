/*
 * Supplies a ready ImageClassifier for an id: it takes an instance from the provider, looks up
 * that id's config and model files in the ClassifierFileStore, and loads the configuration before
 * the model. A missing file ends the call with a KmcRuntimeException that carries a config or
 * model error.
 */
package com.cyvaren.mobile.sdk.classifier;

import com.cyvaren.android.abc.image_classification.ImageClassifier;
import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk.classification.ClassifierSource;
import com.cyvaren.mobile.sdk.storage.ClassifierFileStore;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Provider;

public class ClassifierLoader implements ClassifierSource {

    private final Provider<ImageClassifier> classifierSupplier;
    private final ClassifierFileStore configStore;

    @Inject
    public ClassifierLoader(ClassifierFileStore configStore, Provider<ImageClassifier> classifierSupplier) {
        this.configStore = configStore;
        this.classifierSupplier = classifierSupplier;
    }

    @Override
    public ImageClassifier getClassifier(String id) {
        ImageClassifier classifier = classifierSupplier.get();
        loadClassifier(id, classifier);
        return classifier;
    }

    private void loadClassifier(String id, ImageClassifier classifier) {
        // Both paths are resolved before either load call, so a missing file throws before the
        // classifier is touched; the config lookup runs first, so when both files are absent the
        // config error is the one thrown.
        String config = getConfigPath(id);
        String model = getModelPath(id);

        classifier.loadConfigurationFile(config);
        classifier.loadModel(model);
    }

    private String getModelPath(String id) {
        File file = configStore.getModelFile(id);
        // A null file and a file that does not exist on disk are treated the same way.
        if (file == null || !file.exists()) {
            throw new KmcRuntimeException(ErrorInfo.KMC_CL_MODEL_NULL);
        }
        return file.getAbsolutePath();
    }

    private String getConfigPath(String id) {
        File file = configStore.getConfigFile(id);
        if (file == null || !file.exists()) {
            throw new KmcRuntimeException(ErrorInfo.KMC_CL_CONFIG_NULL);
        }
        return file.getAbsolutePath();
    }
}
