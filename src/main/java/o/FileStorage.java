/*
 * Writes byte arrays to files in the app's internal files directory. saveFile resolves the name
 * there through getFile, then writeBytes removes any existing file and writes the whole array
 * before the file is returned.
 */
package o;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileStorage {
    public static File getFile(Context context, String fileName) {
        return new File(context.getFilesDir(), fileName);
    }

    public static File saveFile(Context context, byte[] data, String fileName) throws IOException {
        File file = getFile(context, fileName);
        writeBytes(data, file);
        return file;
    }

    public static void writeBytes(byte[] data, File file) throws IOException {
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(data);
        } finally {
            fos.close();
        }
    }
}
