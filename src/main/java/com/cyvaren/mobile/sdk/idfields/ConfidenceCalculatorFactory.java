package com.cyvaren.mobile.sdk.idfields;

import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionScorer;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Class for the Confidence Calculator factory
 */
public final class ConfidenceCalculatorFactory implements Factory<ConfidenceCalculator> {

    /**
     * Queried on every creation, not once at construction.
     */
    private final Provider<ConfidenceCalculator.ConfidenceHost> hostProvider;
    /**
     * Also queried on every creation, so each calculator may get its own scorer.
     */
    private final Provider<ExtractionScorer> calculatorProvider;

    @Override
    public ConfidenceCalculator get() {
        // Every call builds a new calculator through createCalculator.
        return createCalculator();
    }

    /**
     * Confidence Calculator factory constructor
     * @param aHostProvider Provider for the confidence host
     * @param aCalculatorProvider Provider for the ExtractionScorer calculator
     */
    public ConfidenceCalculatorFactory(
            Provider<ConfidenceCalculator.ConfidenceHost> aHostProvider,
            Provider<ExtractionScorer> aCalculatorProvider) {

        super();
        hostProvider = aHostProvider;
        calculatorProvider = aCalculatorProvider;
    }

    /**
     * Get a new instance of {@link ConfidenceCalculator}.
     *
     * @return The newly created instance of {@link ConfidenceCalculator}.
     */
    public ConfidenceCalculator createCalculator() {
        // The host is obtained before the scorer. A failure in the host provider means the scorer
        // provider is never asked.
        ConfidenceCalculator.ConfidenceHost host = hostProvider.get();
        ExtractionScorer calculator = calculatorProvider.get();
        return new ConfidenceCalculator(host, calculator);
    }

    /**
     * Create the ConfidenceCalculator factory.
     * @param aHostProvider The provider for the host of the newly created instance
     *          of {@link ConfidenceCalculator}.
     * @param aCalculatorProvider The provider for the used calculation facade.
     * @return The newly created factory for {@link ConfidenceCalculator}.
     */
    public static ConfidenceCalculatorFactory create(Provider<ConfidenceCalculator.ConfidenceHost> aHostProvider,
                                                     Provider<ExtractionScorer> aCalculatorProvider) {
        // Static shorthand for the constructor. It keeps no cache of factories.
        return new ConfidenceCalculatorFactory(aHostProvider, aCalculatorProvider);
    }

}
