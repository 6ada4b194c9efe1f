package com.cyvaren.mobile.sdk.extract.id;

import android.graphics.Bitmap;

import com.cyvaren.mobile.sdk.capture.model.FieldLocation;

/**
 * A field of an identity document handed back as an image (the face photo, the signature): the
 * data field it was read as, with the image of the document it was read from.
 */
public class ImageField extends DataField {

    private final Bitmap image;

    public ImageField(String name, String object, double confidence, FieldLocation location, Bitmap image) {
        super(name, object, confidence, location);
        this.image = image;
    }

    public static ImageField fromDataField(DataField field, Bitmap image) {
        return new ImageField(field.getName(), field.getObject(), field.getConfidence(), field.getLocation(), image);
    }

    public Bitmap getImage() {
        return image;
    }
}
