package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.ValueNameResolver;
import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.extract.id.DataField;

import javax.inject.Inject;
import android.text.TextUtils;

/**
 * Adds a field that carries the name of a source field and takes its value,
 * confidence and location from a target field.
 */
public class DataFieldCopier extends AbstractSessionStage {

    /**
     * The host of this DataFieldCopier.
     */
    public interface FieldHost {
        /**
         * Whether the copy should run for the given session.
         * @param aSession The associated Id extraction session.
         * @return True if the data extraction should be applied, false if not.
         */
        boolean isEligible(ExtractionSession aSession);
        DataField getSourceField(ExtractionSession aSession);
        DataField getTargetField(ExtractionSession aSession);
        void addField(ExtractionSession aSession, DataField aField);
    }

    private final FieldHost host;

    /**
     * Create a DataFieldCopier to run as part of an id-extraction.
     * @param aHost The identification of the source and target fields for
     *              the copy operation.
     */
    @Inject
    public DataFieldCopier(FieldHost aHost) {
        super();
        host = aHost;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void process(ExtractionSession aSession) {
        // The copy runs only when the host says the session is eligible. Otherwise nothing is read
        // and no field is added.
        if (host.isEligible(aSession)) {
            copyField(aSession);
        }
    }

    /**
     * Build a field named after the source field from the value of the
     * target field and hand it to the host.
     * @param aSession The Id extraction session in which the fields
     *                 have been collected.
     */
    private void copyField(ExtractionSession aSession) {
        DataField sourceField = host.getSourceField(aSession);
        // Stop when there is no source field or its object is not empty text. The object is
        // cast to CharSequence, so a non-null object that is not text throws ClassCastException.
        if (sourceField == null || ! TextUtils.isEmpty(((CharSequence)(sourceField.getObject())))) {
            return;
        }
        DataField destinationField = host.getTargetField(aSession);
        if (destinationField == null) {
            return;
        }
        String name = ValueNameResolver.getName(destinationField.getObject());
        // If no name can be resolved from the target object, no field is added.
        if (name == null) {
            return;
        }

        String value = sourceField.getName();
        double confidence = destinationField.getConfidence();
        // The new field takes the source field's name as its first argument. The resolved name,
        // confidence and location all come from the target field.
        DataField betterDate = new DataField(value, name, confidence, destinationField.getLocation());
        host.addField(aSession, betterDate);
    }

}
