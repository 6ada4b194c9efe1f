package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.FieldNormalizer;
import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.util.List;

import javax.inject.Inject;

/**
 * Normalizes the fields of the session for its region.
 */
public class IdFieldNormalizer extends AbstractSessionStage {

    private final FieldNormalizer normalizer;

    /**
     * Create the Normalizer to be processed as part of an id extraction chain.
     * @param aNormalizer The actual normalizer to run.
     */
    @Inject
    public IdFieldNormalizer(FieldNormalizer aNormalizer) {
        super();
        normalizer = aNormalizer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void process(ExtractionSession aSession) {
        List<DataField> listToNormalize = aSession.getFieldsToNormalize();
        String region = aSession.getRegion();
        // With no list to normalize, the step does nothing and the normalized fields are not set.
        if (listToNormalize != null) {
            try {
                List<DataField> normalizedDataFields = normalizer.normalize(region, listToNormalize);
                aSession.setNormalizedFields(normalizedDataFields);
            }
            catch (Exception e) {
                // A normalizer failure is recorded on the session instead of ending the chain. The
                // normalized fields are then left unset.
                aSession.addException(e);
            }
        }
    }

}
