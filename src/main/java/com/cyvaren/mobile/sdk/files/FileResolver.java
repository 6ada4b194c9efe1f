package com.cyvaren.mobile.sdk.files;

import java.io.File;

/**
 * Resolves a file name of the capture SDK (a project's configuration file) to the file it stands
 * for; null when it can't.
 */
public interface FileResolver {

    File getFile(String path);
}
