package com.cyvaren.mobile.sdk.extract.id;

/**
 * What an id extraction is asked for beyond the data fields: whether the face photo and the
 * signature are to be handed back as images (FaceAndSignatureStage reads it from the session).
 */
public class IdExtractionParameters {

    private boolean extractFaceImage;
    private boolean extractSignatureImage;

    public boolean getExtractFaceImage() {
        return extractFaceImage;
    }

    public void setExtractFaceImage(boolean extractFaceImage) {
        this.extractFaceImage = extractFaceImage;
    }

    public boolean getExtractSignatureImage() {
        return extractSignatureImage;
    }

    public void setExtractSignatureImage(boolean extractSignatureImage) {
        this.extractSignatureImage = extractSignatureImage;
    }
}
