package com.cyvaren.mobile.sdk.idextraction;

import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk.classification.ClassificationResult;
import com.cyvaren.mobile.sdk.session.ExtractionSession;

import javax.inject.Inject;

/**
 * Takes care of non-passport images to be read as passports.
 * Such occurrences are distinguishable from valid cases based on the fact that
 * they have an exception of type KMC_CL_CLASSIFICATION_CONFIDENCE_LOW and are
 * coming from the Passports recognition region.
 */
public class PassportFallbackHandler extends ConfidenceCalculator {

    /**
     * Class id reported by the substitute classification.
     */
    public static final String GENERIC_CLASS_ID = "Generic";

    /**
     * One shared instance with a fixed confidence of 1.0, used in place of the classifier's
     * result.
     */
    private static final ClassificationResult GENERIC_CLASSIFICATION  = new ClassificationResult() {
        @Override public String getClassId() {
            return PassportFallbackHandler.GENERIC_CLASS_ID;
        }

        @Override public float getConfidence() {
            return 1.0F;
        }
    };

    /**
     * Inject the default constructor
     */
    @Inject
    public PassportFallbackHandler() {
    }

    /**
     * Get the image to use for id extraction.
     *
     * @param aSession The session which is the context of the data extractions.
     * @return The image to be used for extraction.
     */
    @Override public Image getClassificationImage(ExtractionSession aSession) {
        // Uses the processed image, not the original one.
        return aSession.getImageResult().processedImage;
    }

    /**
     * {@inheritDoc}
     */
    @Override public void onClassified(ExtractionSession aSessionState, ClassificationResult aClassification, Exception aException) {
        // Only a low-confidence error on the Passports region swaps in the generic classification.
        // Every other case keeps the given one, even if it is null.
        if (isLowConfidencePassport(aSessionState, aException)) {
            // a generic classification should be used for handling this scenario
            setClassificationResult(GENERIC_CLASSIFICATION);
            setException(null);
        }
        else {
            // keep the given classification
            setClassificationResult(aClassification);
            // The exception is recorded only when the given classification is kept.
            setException(aException);
        }
    }

    /**
     * Determine if an error occurred caused by reading an invalid image, as a passport.
     *
     * @param aSessionState The session which is the context of the data extractions.
     * @param aException The exception thrown by id extraction.
     * @return true if a low confidence exception has been thrown while trying to read an
     * invalid image as a PASSPORT.
     */
    private boolean isLowConfidencePassport(ExtractionSession aSessionState, Exception aException) {
        // isAssignableFrom on the runtime class acts like instanceof. A null exception is never
        // treated as a low-confidence passport.
        if (aException != null &&
                KmcRuntimeException.class.isAssignableFrom(aException.getClass())) {

            KmcRuntimeException kmcException = (KmcRuntimeException)aException;
            // The region is read only after the error info matches, and it must equal the literal
            // "Passports" exactly.
            return kmcException.getErrorInfo().equals(ErrorInfo.KMC_CL_CLASSIFICATION_CONFIDENCE_LOW)
                    && aSessionState.getRegion().equals("Passports");
        }
        return false;
    }
}
