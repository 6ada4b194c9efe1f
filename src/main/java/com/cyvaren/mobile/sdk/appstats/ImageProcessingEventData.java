package com.cyvaren.mobile.sdk.appstats;

/**
 * What the usage statistics record of one image processing run: the input image, and once it
 * finished, the processing applied, its result, the output image and its size.
 */
public class ImageProcessingEventData {
    private String inputImageId;
    private String processingInfo;
    private String resultCode;
    private String outputImageId;
    private int imageSize;

    public void setInputImageId(String inputImageId) {
        this.inputImageId = inputImageId;
    }

    public void setProcessingInfo(String processingInfo) {
        this.processingInfo = processingInfo;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setOutputImageId(String outputImageId) {
        this.outputImageId = outputImageId;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    @Override
    public String toString() {
        return "input=" + inputImageId + " processing=" + processingInfo + " result=" + resultCode
                + " output=" + outputImageId + " size=" + imageSize;
    }
}
