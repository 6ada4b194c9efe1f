package com.cyvaren.mobile.sdk._internal.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk._internal.BitmapSource;

import javax.inject.Inject;

/**
 * Hands out the image's own bitmap (not recyclable), or else decodes the image's stored file into a
 * new bitmap (recyclable).
 */
public class BitmapSourceImpl implements BitmapSource {

    @Inject
    public BitmapSourceImpl() {
    }

    @Override
    public BitmapHandle obtain(Image image) {
        if (image == null) {
            throw new KmcRuntimeException(ErrorInfo.KMC_GN_ILLEGAL_ARGUMENT_EXCEPTION);
        }
        Bitmap bitmap = image.getImageBitmap();
        if (bitmap != null) {
            return new BitmapHandle(bitmap, false);
        }
        if (image.getImageFileRep() == Image.ImageFileRep.FILE_STORED) {
            Bitmap decoded = BitmapFactory.decodeFile(image.getImageFilePath());
            if (decoded == null) {
                throw new KmcRuntimeException(ErrorInfo.KMC_GN_FILE_NOT_FOUND);
            }
            return new BitmapHandle(decoded, true);
        }
        throw new KmcRuntimeException(ErrorInfo.KMC_CL_INVALID_IMAGE_SUPPLIED);
    }
}
