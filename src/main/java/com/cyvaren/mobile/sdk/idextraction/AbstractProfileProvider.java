/*
 * Supplies an image perfection profile for an extraction session. A subclass maps the session's
 * region and classification to a profile id. The extraction engine given at construction loads the
 * profile for that id. The passport detection flag is then set from the region before the profile
 * is returned. Whether a session counts as processed is read straight from the session.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.kmc.ken.engines.data.ImagePerfectionProfile;

import com.cyvaren.mobile.sdk._internal.extraction.ExtractionEngine;
import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.processing.ImagePerfectionStep;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import org.apache.commons.lang3.StringUtils;

abstract class AbstractProfileProvider implements ImagePerfectionStep.ProfileHost {

    private final ExtractionEngine fieldsUpdatingExtractionEngine;

    AbstractProfileProvider(ExtractionEngine fieldsUpdatingExtractionEngine) {
        this.fieldsUpdatingExtractionEngine = fieldsUpdatingExtractionEngine;
    }

    abstract String getProfileId(String region, ClassificationResult classId);

    @Override
    public boolean isProcessed(ExtractionSession extractionSession) {
        return extractionSession.isProcessed();
    }

    @Override
    public ImagePerfectionProfile getProfile(ExtractionSession extractionSession) {
        String region = extractionSession.getRegion();
        String profileId = getProfileId(region, extractionSession.getClassification());
        // A null or empty id means no profile applies, so null is returned and the engine is never
        // asked.
        if (StringUtils.isEmpty(profileId)) {
            return null;
        }

        ImagePerfectionProfile profile = fieldsUpdatingExtractionEngine.getImagePerfectionProfile(profileId);
        applyPassportDetection(region, profile);
        return profile;
    }

    // MRZ passport detection is only switched on for the passport region.
    private static void applyPassportDetection(String region, ImagePerfectionProfile profile) {
        profile.setUseMRZPassportDetection(
                region.equals("Passports") ? ImagePerfectionProfile.UseMRZPassportDetection.ON : ImagePerfectionProfile.UseMRZPassportDetection.OFF);
    }
}
