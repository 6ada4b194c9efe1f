/*
 * Frame source delegate that applies only when the session region equals the US region name. It
 * stores a given classification as the session's back classification.
 */
package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.extract.id.IdRegion;
import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.idfields.FrameSource;

import javax.inject.Inject;

public class UsRegionValidator implements FrameSource.Delegate {

    @Inject
    public UsRegionValidator() {
    }

    @Override
    public boolean isApplicable(ExtractionSession session) {
        // The region must be non-null. The comparison is case-sensitive, so a region spelled with
        // different letter case is not applicable.
        return session.getRegion().equals(IdRegion.US.getRegionName());
    }

    @Override
    public void storeClassification(ExtractionSession session, ClassificationResult result) {
        session.setBackClassification(result);
    }

}
