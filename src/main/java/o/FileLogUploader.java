package o;

import android.content.Context;

import java.io.File;

import org.fenberex.dialmyapp.rest.CommonHttpRequest;

public class FileLogUploader implements LogUploadHandler {

    private String serverUrl = null;
    private Context context = null;

    /**
     * @param url server url the log files are sent to
     */
    public FileLogUploader(Context context, String url) {
        this.serverUrl = url;
        this.context = context;
    }

    /**
     * Sends the writer's output to logFile and registers this object for its callbacks.
     */
    public void attach(FileLogWriter logger, File logFile) {
        // set the file for output
        logger.addFile(logFile);
        logger.addHandler(this);
    }

    @Override
    public void upload(File file, String tag) {
        // upload file to server
        CommonHttpRequest.sendFileToServer(context, file, serverUrl);
    }

    @Override
    public void onEmpty() {
        // Nothing is sent for empty logs; the event is only logged.
        LogUtil.log("FileLogger", "empty logs");
    }

    @Override
    public void log(String tag) {
        LogUtil.log("FileLogger", tag);
    }
}
