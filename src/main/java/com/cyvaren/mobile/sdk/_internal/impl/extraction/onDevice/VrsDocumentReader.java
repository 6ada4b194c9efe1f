/*
 * Turns an Image into a Document through the Vrs engine. The image's bitmap is loaded into a
 * VrsImage, and Vrs produces KTDX XML from it together with the image's metadata. A Serializer
 * then parses that XML into the returned Document.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.android.abc.document.Document;
import com.cyvaren.android.abc.document.Serializer;
import com.cyvaren.android.abc.vrs.Vrs;
import com.cyvaren.android.abc.vrs.VrsImage;
import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk._internal.BitmapSource;
import com.cyvaren.mobile.sdk._internal.extraction.id.DocumentReader;

import javax.inject.Inject;

public class VrsDocumentReader implements DocumentReader {
    private final BitmapSource bitmapSource;

    @Inject
    public VrsDocumentReader(BitmapSource bitmapSource) {
        this.bitmapSource = bitmapSource;
    }

    @Override
    public Document read(Image image) {
        Vrs vrs = new Vrs();
        VrsImage vrsImage = new VrsImage();
        Serializer serializer = new Serializer();
        BitmapSource.BitmapHandle handle = this.bitmapSource.obtain(image);
        try {
            int vrsStatus;
            String ktdxXml;
            String imageMetaData = image.getImageMetaData();
            vrsImage.fromBitmap(handle.getBitmap());
            int lastImageReturnCode = (int) vrsImage.getLastReturnCode();
            // A non-zero return code from either step becomes a RuntimeException carrying the
            // engine's error message, so no XML is parsed after a failure.
            if (lastImageReturnCode != 0) {
                throw new RuntimeException(vrs.getErrorMessage(lastImageReturnCode));
            }
            ktdxXml = vrs.getKtdxXML(vrsImage, imageMetaData);
            vrsStatus = vrs.getLastReturnCode();
            if (vrsStatus != 0) {
                throw new RuntimeException(vrs.getErrorMessage(vrsStatus));
            } else {
                return serializer.deserialize(ktdxXml);
            }
        } finally {
            vrsImage.dispose();
            handle.release();
        }
    }
}
