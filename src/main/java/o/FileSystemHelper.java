/*
 * Wraps File construction, length and exists in instance methods; as with File.length, a missing
 * file reports length 0.
 */
package o;

import java.io.File;

class FileSystemHelper {

    public File toFile(String path) {
        return new File(path);
    }

    public long length(File file) {
        return file.length();
    }

    public boolean exists(File file) {
        return file.exists();
    }

}
