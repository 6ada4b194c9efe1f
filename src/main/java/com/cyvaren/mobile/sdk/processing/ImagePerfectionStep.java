package com.cyvaren.mobile.sdk.processing;

import com.cyvaren.kmc.ken.engines.data.ImagePerfectionProfile;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

/**
 * A step that processes a session's image with an image perfection profile.
 */
public interface ImagePerfectionStep {

    /** Tells whether the session's image is processed already and gives the profile to use. */
    interface ProfileHost {

        boolean isProcessed(ExtractionSession extractionSession);

        ImagePerfectionProfile getProfile(ExtractionSession extractionSession);
    }
}
