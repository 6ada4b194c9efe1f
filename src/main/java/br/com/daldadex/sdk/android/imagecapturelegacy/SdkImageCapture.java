package br.com.daldadex.sdk.android.imagecapturelegacy;

/**
 * Settings of a capture by the legacy image-capture SDK, as far as the tree reads them: the named
 * paper size of the document (null when none is given), the padding around the target frame
 * (percent) and the frame's height and width.
 */
public class SdkImageCapture {

    private final String paperSize;
    private final double framePaddingPercent;
    private final double frameHeight;
    private final double frameWidth;

    public SdkImageCapture(String paperSize, double framePaddingPercent, double frameHeight, double frameWidth) {
        this.paperSize = paperSize;
        this.framePaddingPercent = framePaddingPercent;
        this.frameHeight = frameHeight;
        this.frameWidth = frameWidth;
    }

    public String paperSize() {
        return paperSize;
    }

    public double framePaddingPercent() {
        return framePaddingPercent;
    }

    public double frameHeight() {
        return frameHeight;
    }

    public double frameWidth() {
        return frameWidth;
    }
}
