package support;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts log files to a server url: upload joins the source's files into the attachment file and
 * sends it on a thread of its own.
 */
public class LogUploader {
    private static final String TAG = "LogUploader";
    private static final int TIMEOUT_MILLIS = 30000;

    private final Context context;
    private final String url;

    public LogUploader(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void upload(LogFileSource source, final File attachment) {
        try {
            OutputStream out = new FileOutputStream(attachment);
            try {
                for (File f : source.getFiles()) {
                    copy(new FileInputStream(f), out);
                }
            } finally {
                out.close();
            }
        } catch (IOException ex) {
            Log.w(TAG, "cannot gather logs into " + attachment, ex);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                send(attachment);
            }
        }, TAG).start();
    }

    /** Posts the file's bytes; true when the server accepts them (2xx). */
    public boolean send(File file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setConnectTimeout(TIMEOUT_MILLIS);
                connection.setReadTimeout(TIMEOUT_MILLIS);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(file.length());
                OutputStream out = connection.getOutputStream();
                try {
                    copy(new FileInputStream(file), out);
                } finally {
                    out.close();
                }
                int code = connection.getResponseCode();
                Log.i(TAG, "sent " + file.getName() + " from " + context.getPackageName() + ": " + code);
                return code / 100 == 2;
            } finally {
                connection.disconnect();
            }
        } catch (IOException ex) {
            Log.w(TAG, "cannot send " + file.getName(), ex);
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
    }
}
