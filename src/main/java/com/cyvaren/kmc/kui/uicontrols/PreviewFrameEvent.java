package com.cyvaren.kmc.kui.uicontrols;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * One camera preview frame: its NV21 bytes and size, the rotation the screen shows it at and the
 * rotation of the landscape frame the camera delivers.
 */
public class PreviewFrameEvent {
    private final byte[] data;
    private final int width;
    private final int height;
    private final int rotation;
    private final int rotationLandscape;
    private Bitmap bitmapLandscape;

    public PreviewFrameEvent(byte[] data, int width, int height, int rotation, int rotationLandscape) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.rotationLandscape = rotationLandscape;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public int getRotationLandscape() {
        return rotationLandscape;
    }

    /**
     * The frame as a bitmap, as the camera delivers it (landscape). Decoded on first use and kept.
     */
    public Bitmap getBitmapLandscape() {
        if (bitmapLandscape == null) {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            new YuvImage(data, ImageFormat.NV21, width, height, null)
                    .compressToJpeg(new Rect(0, 0, width, height), 100, jpeg);
            byte[] bytes = jpeg.toByteArray();
            bitmapLandscape = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return bitmapLandscape;
    }
}
