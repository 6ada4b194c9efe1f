/*
 * Reads data fields from one image field of a document on a background thread. extractImageFields
 * checks its inputs, asks AppConfig whether the class Id and field pair is supported, then
 * converts the Image to a VrsImage, runs DocumentAnalyzer over it, reports the Document and image
 * to ResultListener and maps each Document field to a DataField. The VrsImage and Document are
 * released in nested finally blocks in the reverse order of their creation.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.android.abc.document.Document;
import com.cyvaren.android.abc.document.Field;
import com.cyvaren.android.abc.vrs.VrsImage;
import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk._internal.extraction.id.DocumentAnalyzer;
import com.cyvaren.mobile.sdk._internal.extraction.id.ImageFieldExtractor;
import o.ResultListener;
import com.cyvaren.mobile.sdk.config.AppConfig;
import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import bolts.Task;
import javax.inject.Inject;
import android.text.TextUtils;

public class IdRegionExtractor implements ImageFieldExtractor {

    private final AppConfig settings;
    private final DocumentAnalyzer documentAnalyzer;
    private final ResultListener resultListener;

    @Inject
    public IdRegionExtractor(AppConfig settings,
            DocumentAnalyzer documentAnalyzer,
            ResultListener resultListener) {
        this.settings = settings;
        this.documentAnalyzer = documentAnalyzer;
        this.resultListener = resultListener;
    }


    @Override
    public Task<List<DataField>> extractImageFields(final String classId,
            final String cyvarenImageField,
            final Image imageRep) {
        // TextUtils.isEmpty treats both null and an empty class Id as missing; any missing input
        // yields an already-failed Task rather than a thrown exception.
        if (TextUtils.isEmpty(classId) || cyvarenImageField == null || imageRep == null) {
            return Task.forError(new RuntimeException("No region, image or no class Id provided"));
        }

        if (!settings.isSupported(classId, cyvarenImageField)) {
            // An unsupported pair completes successfully with a null result rather than an empty
            // list, so callers see null instead of an error.
            return Task.forResult(null);
        }

        // Conversion, analysis and mapping all run on the Bolts background executor; an exception
        // thrown there becomes the returned Task's error.
        return Task.callInBackground(new Callable<List<DataField>>() {
            @Override
            public List<DataField> call() throws Exception {
                return analyze();
            }

            public List<DataField> analyze() {
                VrsImage vrsImage = toVrsImage(imageRep);
                try {
                    Document document = documentAnalyzer.analyze(classId, cyvarenImageField, vrsImage);
                    try {
                        return toDataFields(classId, cyvarenImageField, document, vrsImage);
                    } finally {
                        // The Document is disposed only after toDataFields has copied its fields
                        // out, and the outer finally disposes the VrsImage even when analysis or
                        // mapping throws.
                        document.dispose();
                    }
                } finally {
                    vrsImage.dispose();
                }
            }
        });
    }

    /**
     * Synchronized on this extractor, so concurrent background tasks deliver their listener
     * callbacks and build their lists one at a time.
     */
    private synchronized List<DataField> toDataFields(final String classId,
            final String cyvarenImageField,
            Document document,
            VrsImage vrsImage) {
        // The listener receives the Document and VrsImage while they are still live; both are
        // disposed right after this method returns, so references the listener keeps will point at
        // disposed objects.
        resultListener.onResult(classId, cyvarenImageField, document, vrsImage);
        List<DataField> dataFields = new ArrayList<>();
        for (Field field : document.getFields()) {
            dataFields.add(DataField.fromExtractorField(field));
        }
        return dataFields;
    }

    /**
     * If loading fails, the partly built VrsImage is disposed before the error is rethrown, so the
     * caller only ever owns a loaded image.
     */
    private static VrsImage toVrsImage(Image imageRep) {
        VrsImage vrsImage = new VrsImage();
        try {
            if (imageRep.getImageFileRep() == Image.ImageFileRep.FILE_STORED) { // Image itself is FILE_STORED
                vrsImage.fromFile(imageRep.getImageFilePath());
            } else { // Otherwise use the bitmap, defaulting to 200 DPI
                Integer resolution = imageRep.getImageDPI();
                // For example, a bitmap whose getImageDPI() is 300 is loaded at 300, and one whose
                // DPI is null is loaded at 200.
                vrsImage.fromBitmap(imageRep.getImageBitmap(), resolution != null ? resolution : 200);
            }
            return vrsImage;
        } catch (Throwable e) {
            vrsImage.dispose();
            throw e;
        }
    }
}
