/*
 * Hands a session's processed image to its image processing listener through the Source. It
 * prefers the bundle's processed image and bitmap. When no processed bitmap is available, it
 * rebuilds an Image from the original bitmap.
 */
package com.cyvaren.mobile.sdk.idfields;

import android.graphics.Bitmap;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk._internal.BitmapSource.BitmapHandle;
import com.cyvaren.mobile.sdk.extract.id.IIdImageProcessingListener;
import com.cyvaren.mobile.sdk.imaging.ImageBundle;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import javax.inject.Inject;

public class ImageProcessingStage extends AbstractSessionStage {

    public interface Source {
        ImageBundle getBundle(ExtractionSession session);
        void deliverImage(IIdImageProcessingListener listener, Image result);
    }

    private final Source source;

    @Inject
    public ImageProcessingStage(Source source) {
        this.source = source;
    }

    @Override
    public void process(ExtractionSession session) {
        IIdImageProcessingListener listener = session.getImageProcessingListener();
        ImageBundle bundle = source.getBundle(session);
        // If there is no listener or no bundle, nothing is delivered.
        if (listener != null && bundle != null) {
            Image image = bundle.processedImage;
            BitmapHandle bitmapHandle = bundle.processedBitmap;
            Bitmap bitmap = toBitmap(bitmapHandle);

            // Example: processedBitmap is null but originalBitmap holds a bitmap, so the image is
            // rebuilt from the original and its DPI and metadata are copied over.
            if (bitmap == null) {
                // Fall back to the original bitmap
                bitmapHandle = bundle.originalBitmap;
                bitmap = toBitmap(bitmapHandle);
                // Any failure here is swallowed. If the Image constructor throws, image still
                // holds the processed image; if only the copying fails, image is the new Image
                // without the copied data.
                try {
                    image = new Image(bitmap);
                    // Copy DPI and metadata from the original image
                    final Image.FriendI friend = image.new FriendI("com.cyvaren");
                    friend.setImageDPI(bundle.originalImage.getImageDPI());
                    friend.setImageMetaData(bundle.originalImage.getImageMetaData());
                } catch (Throwable ignored) {
                }
            }

            // A bitmap and an image are both required. The handle the bitmap came from is marked
            // not recyclable before delivery.
            if (bitmap != null && image != null) {
                bitmapHandle.setRecyclable(false);
                source.deliverImage(listener, image);
            }
        }
    }

    private static Bitmap toBitmap(BitmapHandle bitmapHandle) {
        return bitmapHandle == null ? null : bitmapHandle.getBitmap();
    }
}
