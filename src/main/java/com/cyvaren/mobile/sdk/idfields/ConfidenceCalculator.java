package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionScorer;
import com.cyvaren.mobile.sdk.session.ExtractionSession;
import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.util.List;

import javax.inject.Inject;

/**
 * Collect the confidence of fields and calculate an overall confidence
 */
public class ConfidenceCalculator extends AbstractSessionStage {

    /**
     * Supplies the two field lists and receives the result. The scorer sees only the lists, never
     * the session.
     */
    public interface ConfidenceHost {
        /**
         * Get the primary fields used for the confidence calculation.
         *
         * @param aSession The session which is the context of the data extractions.
         * @return The primary data fields.
         */
        List<DataField> getPrimaryFields(ExtractionSession aSession);

        /**
         * Get the secondary fields used for the confidence calculation.
         *
         * @param aSession The session which is the context of the data extractions.
         * @return The secondary data fields.
         */
        List<DataField> getSecondaryFields(ExtractionSession aSession);

        /**
         * Set the calculated confidence in the state
         *
         * @param aSession The session which is the context of the data extractions.
         * @param confidence The confidence for the session.
         */
        void setConfidence(ExtractionSession aSession,double confidence);
    }

    private final ConfidenceHost host;
    private final ExtractionScorer calculator;

    /**
     * Create the confidence calculator using the injected components as delegates.
     * @param aHost The host from which the source data is read and the result is handed over.
     * @param aCalculator The calculator which takes the data and calculates the confidence.
     */
    @Inject
    public ConfidenceCalculator(ConfidenceHost aHost, ExtractionScorer aCalculator) {
        super();
        host = aHost;
        calculator = aCalculator;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void process(ExtractionSession aSession) {
        // Both lists go to the scorer exactly as the host returns them, with no null or empty
        // check. How those cases are handled is left to the scorer.
        List<DataField> primary = host.getPrimaryFields(aSession);
        List<DataField> secondary = host.getSecondaryFields(aSession);
        double confidence = calculator.score(primary, secondary);
        // The score is always written back. An exception from the scorer is not caught, so it
        // leaves process and no confidence is set.
        host.setConfidence(aSession,confidence);
    }

}
