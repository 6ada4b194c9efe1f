package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.extract.id.IdRegion;
import com.cyvaren.mobile.sdk.idfields.CameraSource2;

import javax.inject.Inject;

/**
 * Class containing the rules for Canada region
 */
public class CanadaRegionRules implements CameraSource2.Host {

    /**
     * Check whether the extraction session holds a classification source.
     *
     * @param aSession The extraction session to use typically the current one.
     * @return true if the classification source is not null, false otherwise
     */
    @Override public boolean hasResult(ExtractionSession aSession) {
        // Only presence is checked. The source itself is not inspected.
        return aSession.getClassificationSource() != null;
    }

    /**
     * Method to check if the region is Canada
     *
     * @param aSession The extraction session to use typically the current one.
     * @return true if region is Canada otherwise false.
     */
    @Override public boolean canSetResult(ExtractionSession aSession) {
        // The session region must not be null. The comparison is exact and case-sensitive against
        // the Canada region name.
        String region = aSession.getRegion();
        return (region.equals(IdRegion.CANADA.getRegionName()));
    }

    /**
     * Method to update session state.
     *
     * @param aSession The extraction session to use typically the current one.
     * @param aClassification The classification data.
     */
    @Override public void storeResult(ExtractionSession aSession, ClassificationResult aClassification) {
        // The classification is passed through unchanged, including null.
        aSession.setClassification(aClassification);
    }

    /**
     * Inject the default constructor
     */
    @Inject
    public CanadaRegionRules() {
    }

}
