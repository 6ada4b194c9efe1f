/*
 * Fills the processed image of a session's ImageBundle, either by running image perfection with a
 * profile or by reusing the original image. process wraps the work in a try/catch and then always
 * calls Source.onComplete, with null on success or with the caught exception. The bundle is
 * changed in place, and its bitmap handles come from BitmapSource.
 */
package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.kmc.ken.engines.data.ImagePerfectionProfile;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk._internal.BitmapSource;
import com.cyvaren.mobile.sdk._internal.BitmapSource.BitmapHandle;
import com.cyvaren.mobile.sdk._internal.extraction.id.ImagePerfecter;
import com.cyvaren.mobile.sdk.imaging.ImageBundle;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import javax.inject.Inject;

public class ImagePerfectionStage extends AbstractSessionStage {

    public interface Source {
        void onComplete(ExtractionSession session, Exception error);
        ImageBundle getBundle(ExtractionSession session);
        boolean shouldSkipPerfection(ExtractionSession session);
        ImagePerfectionProfile getPerfectionProfile(ExtractionSession session);
    }

    private final Source source;
    private final ImagePerfecter perfecter;
    private final BitmapSource bitmapSource;

    @Inject
    public ImagePerfectionStage(Source source, ImagePerfecter perfecter,
        BitmapSource bitmapSource) {
        this.source = source;
        this.perfecter = perfecter;
        this.bitmapSource = bitmapSource;
    }

    @Override
    public void process(ExtractionSession session) {
        Exception error = null;
        try {
            perfect(session);
        } catch (Exception e) {
            error = e;
        }
        source.onComplete(session, error);
    }

    private void perfect(ExtractionSession session) {
        ImageBundle bundle = source.getBundle(session);
        // This is asked even when the bundle has no image, so the Source sees the call on every
        // run.
        boolean shouldSkip = source.shouldSkipPerfection(session);

        boolean hasImage = bundle != null && bundle.originalImage != null;
        if (hasImage) {
            // An existing original bitmap is reused, so the conversion happens at most once per
            // bundle.
            boolean alreadySet = bundle.originalBitmap != null;
            if (!alreadySet) {
                bundle.originalBitmap = toBitmapHandle(bundle.originalImage);
            }

            if (shouldSkip) {
                // Skipping shares the original image and handle instead of copying them, so the
                // processed and original fields point at the same objects.
                useOriginal(bundle);
            } else {
                applyPerfection(session, bundle);
            }
        }
    }

    private void useOriginal(ImageBundle bundle) {
        bundle.processedImage = bundle.originalImage;
        bundle.processedBitmap = bundle.originalBitmap;
    }

    private void applyPerfection(ExtractionSession session, ImageBundle bundle) {
        ImagePerfectionProfile profile = source.getPerfectionProfile(session);
        // With no profile, the processed fields are left as they were.
        if (profile != null) {
            bundle.processedImage = perfecter.perfect(profile, bundle.originalImage);
            bundle.processedBitmap = toBitmapHandle(bundle.processedImage);
        }
    }

    /**
     * Returns null when BitmapSource throws KmcRuntimeException, so a bundle can hold an image
     * without a bitmap. Any other exception goes up to process and is passed to onComplete.
     */
    private BitmapHandle toBitmapHandle(Image image) {
        BitmapHandle handle = null;
        try {
            handle = bitmapSource.obtain(image);
        } catch (KmcRuntimeException ignored) {
        }
        return handle;
    }
}
