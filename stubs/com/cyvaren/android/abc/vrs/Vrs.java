// Stand-in for the document-capture SDK's native VRS engine (a JNI engine whose library the tree doesn't
// hold), that turns a VRS image into the engine's KTDX document XML. Without the engine no image is read:
// getKtdxXML() gives no XML and getLastReturnCode() reports 2 (no engine); 1 is the VRS image's "no image".
package com.cyvaren.android.abc.vrs;

public class Vrs {
    private static final int NO_IMAGE = 1;
    private static final int NO_ENGINE = 2;

    private int lastReturnCode;

    public String getKtdxXML(VrsImage image, String imageMetaData) {
        lastReturnCode = image == null || image.getLastReturnCode() != 0 ? NO_IMAGE : NO_ENGINE;
        return null;
    }

    public int getLastReturnCode() {
        return lastReturnCode;
    }

    public String getErrorMessage(int returnCode) {
        switch (returnCode) {
            case 0:
                return "ok";
            case NO_IMAGE:
                return "no image";
            case NO_ENGINE:
                return "no VRS engine";
            default:
                return "VRS error " + returnCode;
        }
    }
}
