/*
 * Declares an asynchronous file service: start it, open or remove files, sync name-to-version
 * maps, cancel by id, and report files received or done.
 */
package app;

import android.os.ParcelFileDescriptor;

import java.util.List;
import java.util.Map;

interface FileTransferService {
    void start();

    PendingResult<ParcelFileDescriptor> openFile(int id, String name, String key, int index);

    void notifyDone(int id, String name);

    PendingResult<List<String>> sync(Map<String, Long> versions);

    void remove(List<String> names);

    void cancel(int id);

    void notifyReceived(int id, String name, String key, int index);
}
