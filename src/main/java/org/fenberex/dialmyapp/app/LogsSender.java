/*
 * Uploads log files over HTTPS to the logs.upload endpoint of the API host, tagging the request
 * with the package name and device id. It sends them along with an attachment file that is
 * recreated empty in the app's files directory on each call. When no source is given, the logs are
 * read from that same files directory.
 */
package org.fenberex.dialmyapp.app;

import java.io.File;
import java.io.IOException;

import support.LogUploader;
import support.LogFileSource;

import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.userdata.DeviceIdUtil;

public class LogsSender {

    public static void sendLogsThroughHttp(final BaseApplication application, LogFileSource fileSource) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://").append(RestClientConfiguration.getAPIServerHost(application)).append("/logs.upload?");
        sb.append("android=").append(application.getPackageName()).append("&");
        sb.append("pid=").append(DeviceIdUtil.getDeviceId(application));

        LogUploader logUploader = new LogUploader(application, sb.toString());
        File attachmentPathDir = application.getFilesDir();

        // Deleting and recreating the file means an upload never carries old content; a
        // createNewFile failure is only printed, and the upload is skipped when the file is
        // missing or unreadable.
        File attachment = new File(attachmentPathDir, "dma_attachement.xml");
        try {
            if (!attachment.exists()) {
                attachment.createNewFile();
            } else {
                attachment.delete();
                attachment.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (attachment.exists() && attachment.canRead()) {
            // The IOException is caught only on this default path and is swallowed, whether it
            // comes from building the LogFileSource or from the upload.
            if (fileSource == null) {
                try {
                    logUploader.upload(new LogFileSource(application.getFilesDir()), attachment);
                } catch (IOException e) {
                }
            } else {
                logUploader.upload(fileSource, attachment);
            }
        }
    }
}
