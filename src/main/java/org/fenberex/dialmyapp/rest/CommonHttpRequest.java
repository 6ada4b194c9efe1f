package org.fenberex.dialmyapp.rest;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import support.LogUploader;

import org.json.JSONObject;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.util.ITypedCallback;

/**
 * One HTTP request of the REST client. A url that starts with "/" is a path on the API server
 * (RestClientConfiguration); the body is text or JSON. It runs synchronously (getSyncResponse,
 * runSyncTask) or on the shared executor (runTask, runJSONTask), retrying up to maxRetries times
 * when the connection fails or the server answers 5xx.
 */
public class CommonHttpRequest {
    public enum Method { GET, POST, PUT, DELETE }

    public static final int MAX_RETRIES = 3;
    private static final int TIMEOUT_MILLIS = 30000;

    private final Context context;
    private final Method method;
    private final String url;
    private final JsonResponseParser parser;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private boolean gzip;
    private String body;
    private String contentType = "text/plain; charset=UTF-8";
    private int maxRetries = 1;
    private ITypedCallback<JSONObject> processorCallback;

    public CommonHttpRequest(Context context, Method method, String url, JsonResponseParser parser, boolean gzip) {
        this.context = context;
        this.method = method;
        this.url = url;
        this.parser = parser;
        this.gzip = gzip;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setJSONObject(JSONObject json) {
        this.body = json == null ? null : json.toString();
        this.contentType = "application/json; charset=UTF-8";
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = Math.max(1, maxRetries);
    }

    public void disableGZipEncoding() {
        gzip = false;
    }

    public void setProcessorCallback(ITypedCallback<JSONObject> callback) {
        this.processorCallback = callback;
    }

    /** The response, or null when no attempt reached the server. */
    public CommonHttpResponse getSyncResponse() {
        for (int attempt = 1; attempt <= maxRetries; attempt++) {
            try {
                CommonHttpResponse response = execute();
                if (response.getResponseCode() < 500 || attempt == maxRetries) {
                    return response;
                }
            } catch (IOException | CommonCommunicationException ex) {
                BaseApplication.w("request " + method + " " + url + " failed, attempt " + attempt, ex);
            }
        }
        return null;
    }

    /** The parsed body of a 2xx response (JSON object, or the text when there is no parser), else null. */
    public Object runSyncTask() {
        CommonHttpResponse response = getSyncResponse();
        if (response == null || response.getResponseCode() / 100 != 2) {
            return null;
        }
        return parser == null ? response.getResponseText() : parser.parse(response.getResponseText());
    }

    /** Sends the request on the shared executor; the answer is only logged. */
    public void runTask() {
        runAsync(new Runnable() {
            @Override
            public void run() {
                BaseApplication.i("request " + method + " " + url + " answered " + runSyncTask());
            }
        });
    }

    /** Sends the request on the shared executor and hands the parsed answer to the processor callback. */
    public void runJSONTask() {
        runAsync(new Runnable() {
            @Override
            public void run() {
                CommonHttpResponse response = getSyncResponse();
                ITypedCallback<JSONObject> callback = processorCallback;
                if (callback == null) return;
                if (response == null) {
                    callback.onError(0, "no response");
                } else if (response.getResponseCode() / 100 != 2) {
                    callback.onError(response.getResponseCode(), response.getResponseText());
                } else {
                    callback.onSucceed(parser == null ? null : parser.parseResponseText(response.getResponseText()));
                }
            }
        });
    }

    private void runAsync(Runnable task) {
        BaseApplication application = InjectingRef.getApplicationInstance(context);
        if (application != null) {
            application.execute(task);
        } else {
            new Thread(task, "CommonHttpRequest").start();
        }
    }

    private CommonHttpResponse execute() throws IOException, CommonCommunicationException {
        HttpURLConnection connection = (HttpURLConnection) new URL(resolveUrl(context, url)).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod(method.name());
            if (gzip) connection.setRequestProperty("Accept-Encoding", "gzip");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null && method != Method.GET) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                if (!headers.containsKey("Content-Type")) connection.setRequestProperty("Content-Type", contentType);
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(bytes.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            DefaultHttpResponse response = new DefaultHttpResponse(connection);
            return new CommonHttpResponse(response, readBody(connection));
        } finally {
            connection.disconnect();
        }
    }

    /** A path that starts with "/" goes to the API server, which must be set in the preferences. */
    static String resolveUrl(Context context, String url) throws CommonCommunicationException {
        if (!url.startsWith("/")) {
            return url;
        }
        String host = RestClientConfiguration.getAPIServerHost(context);
        if (host == null || host.isEmpty()) {
            throw new CommonCommunicationException("API server host is not set, cannot request " + url);
        }
        return "https://" + host + url;
    }

    static String readBody(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            return null;
        }
        try {
            if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                in = new GZIPInputStream(in);
            }
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Posts the file's bytes to the url; true when the server accepts them (2xx). */
    public static boolean sendFileToServer(Context context, File file, String url) {
        try {
            return new LogUploader(context, resolveUrl(context, url)).send(file);
        } catch (CommonCommunicationException ex) {
            BaseApplication.w("cannot send " + file.getName(), ex);
            return false;
        }
    }
}
