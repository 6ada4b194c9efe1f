package support;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The log files (*.log) of one folder, oldest name first, to be sent by a LogUploader.
 */
public class LogFileSource {
    private final List<File> files;

    public LogFileSource(File dir) throws IOException {
        File[] found = dir.listFiles();
        if (found == null) {
            throw new IOException("cannot list " + dir);
        }
        List<File> logs = new ArrayList<File>();
        for (File f : found) {
            if (f.isFile() && f.getName().endsWith(".log")) {
                logs.add(f);
            }
        }
        Collections.sort(logs);
        files = Collections.unmodifiableList(logs);
    }

    public LogFileSource(File... files) {
        this.files = Collections.unmodifiableList(Arrays.asList(files));
    }

    public List<File> getFiles() {
        return files;
    }
}
