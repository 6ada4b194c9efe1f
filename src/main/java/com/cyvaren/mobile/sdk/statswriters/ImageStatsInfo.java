package com.cyvaren.mobile.sdk.statswriters;

import com.cyvaren.kmc.ken.engines.data.Image;

/**
 * One image stats record: the image an event names and the id of the document it belongs to.
 */
public class ImageStatsInfo {
    private final Image image;
    private final String documentId;

    public ImageStatsInfo(Image image, String documentId) {
        this.image = image;
        this.documentId = documentId;
    }

    public Image getImage() {
        return image;
    }

    public String getDocumentId() {
        return documentId;
    }
}
