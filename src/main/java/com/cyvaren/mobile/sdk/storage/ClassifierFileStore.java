package com.cyvaren.mobile.sdk.storage;

import java.io.File;

/**
 * Where the document-capture SDK keeps the files of an image classifier: for a classifier id, its
 * configuration file and its model file (null when the store holds none).
 */
public interface ClassifierFileStore {

    File getConfigFile(String id);

    File getModelFile(String id);
}
