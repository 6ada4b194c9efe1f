/*
 * Moves the photo and signature entries out of an ID's data fields and onto the session as image
 * fields. process handles the photo first and then the signature, each through extractImageField.
 * That method reads the field list and the document bitmap from the injected Source and looks
 * fields up with FieldFinder. The list returned by the Source is changed in place.
 */
package com.cyvaren.mobile.sdk.idfields;

import android.graphics.Bitmap;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.extract.id.IdExtractionParameters;
import com.cyvaren.mobile.sdk.extract.id.ImageField;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import java.util.List;

import javax.inject.Inject;

public class FaceAndSignatureStage extends AbstractSessionStage {

    public interface Source {
        Bitmap getDocumentBitmap(ExtractionSession session);

        List<DataField> getDataFields(ExtractionSession session);
    }

    public static final String PHOTO_FIELD_NAME = "Photo";
    public static final String SIGNATURE_FIELD_NAME = "Signature";

    private final Source source;
    private final FieldFinder fieldFinder;

    @Inject
    public FaceAndSignatureStage(Source source, FieldFinder fieldFinder) {
        this.source = source;
        this.fieldFinder = fieldFinder;
    }

    @Override
    public void process(ExtractionSession session) {
        // Take the photo and signature fields out of the data fields.
        IdExtractionParameters params = session.getExtractionParameters();
        // The setters always run, so a field that is absent or not requested leaves a null image
        // on the session.
        session.setFaceImage(
            extractImageField(PHOTO_FIELD_NAME, params.getExtractFaceImage(), session));
        session.setSignatureImage(
            extractImageField(SIGNATURE_FIELD_NAME, params.getExtractSignatureImage(), session));
    }

    public ImageField extractImageField(String fieldName,
        boolean imageRequested,
        ExtractionSession session) {
        List<DataField> fields = source.getDataFields(session);
        if (fields == null) {
            return null;
        }
        DataField field = fieldFinder.findByName(fieldName, fields);
        if (field == null) {
            return null;
        }
        // The field is removed before the request flag is checked, so it leaves the list even when
        // no image is wanted. A later call for the same name finds nothing and returns null.
        fields.remove(field);
        if (imageRequested) {
            // The local named source shadows the field, which is why the field is reached through
            // this.source.
            Bitmap source = this.source.getDocumentBitmap(session);
            return ImageField.fromDataField(field, source);
        }
        return null;
    }
}
