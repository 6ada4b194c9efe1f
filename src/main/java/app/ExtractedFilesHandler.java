/*
 * Contract for turning extracted files of a source pack into results.
 */
package app;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface ExtractedFilesHandler {

    Object[] handle(Object sourcePack, List<File> files, List<IOException> cleanUpMetadata);

}
