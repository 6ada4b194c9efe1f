package com.cyvaren.kmc.ken.engines.data;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * An image handed between the capture SDK's stages: a bitmap in memory, or a file (in memory or on
 * storage), with its resolution and metadata. Each image gets its own ID.
 */
public class Image {

    /** Where the image's file form is: none, a buffer in memory, or a file on storage. */
    public enum ImageFileRep {
        FILE_NONE,
        FILE_BUFFERED,
        FILE_STORED
    }

    public enum ImageMimeType {
        MIMETYPE_UNKNOWN,
        MIMETYPE_JPEG,
        MIMETYPE_PNG,
        MIMETYPE_TIFF
    }

    private final String imageID = UUID.randomUUID().toString();
    private Bitmap bitmap;
    private byte[] fileBuffer;
    private String filePath;
    private ImageMimeType mimeType = ImageMimeType.MIMETYPE_UNKNOWN;
    private Integer dpi;
    private String metaData;
    private List<BarCodeResult> barCodes = Collections.emptyList();

    public Image(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getImageID() {
        return imageID;
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public String getImageFilePath() {
        return filePath;
    }

    public ImageMimeType getImageMimeType() {
        return mimeType;
    }

    /** The resolution in dots per inch, or null when unknown. */
    public Integer getImageDPI() {
        return dpi;
    }

    public String getImageMetaData() {
        return metaData;
    }

    /** The barcodes the barcode engine read in the image (empty until it has read it). */
    public List<BarCodeResult> getImageBarCodes() {
        return barCodes;
    }

    public ImageFileRep getImageFileRep() {
        if (filePath != null) {
            return ImageFileRep.FILE_STORED;
        }
        return fileBuffer != null ? ImageFileRep.FILE_BUFFERED : ImageFileRep.FILE_NONE;
    }

    /** Size in bytes of the file form when there is one, else of the bitmap's pixels. */
    public long getImageSize() {
        if (fileBuffer != null) {
            return fileBuffer.length;
        }
        if (filePath != null) {
            return new File(filePath).length();
        }
        return bitmap != null ? bitmap.getByteCount() : 0;
    }

    /** Drops the bitmap; the image keeps its file form, if any. */
    public void imageClearBitmap() {
        bitmap = null;
    }

    /** Drops the in-memory file buffer; a file on storage stays. */
    public void imageClearFileBuffer() {
        fileBuffer = null;
    }

    /**
     * Gives the SDK's own stages (the caller names its package) write access to the image's
     * resolution, metadata and barcodes.
     */
    public class FriendI {
        public FriendI(String caller) {
        }

        public void setImageDPI(Integer imageDPI) {
            dpi = imageDPI;
        }

        public void setImageMetaData(String imageMetaData) {
            metaData = imageMetaData;
        }

        public void setImageBarCodes(List<BarCodeResult> imageBarCodes) {
            barCodes = new ArrayList<>(imageBarCodes);
        }
    }
}
