package com.cyvaren.mobile.sdk.extract.server;

import com.cyvaren.kmc.ken.engines.data.Image;

import java.util.List;
import java.util.Map;

/**
 * What one extraction request carries to the server: its address, the captured images (and their bytes,
 * once encoded), the certificate check, the request's named parameters and its time-out.
 */
public class ServerExtractionParameters {

    private final String serverUrl;
    private final List<Image> images;
    private final List<byte[]> imageBytes;
    private final CertificateValidationListener certificateValidationListener;
    private final Map<String, String> parameters;
    private final TimeOutParameters timeOutParameters;

    public ServerExtractionParameters(String serverUrl, List<Image> images, List<byte[]> imageBytes,
            CertificateValidationListener certificateValidationListener, Map<String, String> parameters,
            TimeOutParameters timeOutParameters) {
        this.serverUrl = serverUrl;
        this.images = images;
        this.imageBytes = imageBytes;
        this.certificateValidationListener = certificateValidationListener;
        this.parameters = parameters;
        this.timeOutParameters = timeOutParameters;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<byte[]> getImageBytes() {
        return imageBytes;
    }

    public CertificateValidationListener getCertificateValidationListener() {
        return certificateValidationListener;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public TimeOutParameters getTimeOutParameters() {
        return timeOutParameters;
    }
}
