/*
 * Builds CreditCardParameters by calling its no-argument constructor and then setting its
 * extraction, look-and-feel and processing parameters through
 * CreditCardParameters_MembersInjector. Each get() call creates a new instance and pulls one value
 * from each of the three providers, in that order. The static create and newCreditCardParameters
 * methods give access to the factory and to bare construction without going through get().
 */
package com.cyvaren.mobile.sdk.capture.creditcard;

import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreditCardParameters_Factory implements Factory<CreditCardParameters> {
    private final Provider<ExtractionParameters> extractionParametersProvider;
    private final Provider<LookAndFeelParameters> lookAndFeelParametersProvider;
    private final Provider<ProcessingParameters> processingParametersProvider;

    public CreditCardParameters_Factory(Provider<ExtractionParameters> extractionParametersProvider, Provider<LookAndFeelParameters> lookAndFeelParametersProvider, Provider<ProcessingParameters> processingParametersProvider) {
        this.extractionParametersProvider = extractionParametersProvider;
        this.lookAndFeelParametersProvider = lookAndFeelParametersProvider;
        this.processingParametersProvider = processingParametersProvider;
    }

    @Override
    public CreditCardParameters get() {
        // The constructor runs before any of the three values are set, so the object is only fully
        // populated once the last inject call below returns.
        CreditCardParameters instance = newCreditCardParameters();
        CreditCardParameters_MembersInjector.injectExtractionParameters(instance, this.extractionParametersProvider.get());
        CreditCardParameters_MembersInjector.injectLookAndFeelParameters(instance, this.lookAndFeelParametersProvider.get());
        CreditCardParameters_MembersInjector.injectProcessingParameters(instance, this.processingParametersProvider.get());
        return instance;
    }

    public static CreditCardParameters_Factory create(Provider<ExtractionParameters> extractionParametersProvider, Provider<LookAndFeelParameters> lookAndFeelParametersProvider, Provider<ProcessingParameters> processingParametersProvider) {
        return new CreditCardParameters_Factory(extractionParametersProvider, lookAndFeelParametersProvider, processingParametersProvider);
    }

    /**
     * Returns an instance with none of the three parameters set; a caller using this directly must
     * inject them itself, as get() does.
     */
    public static CreditCardParameters newCreditCardParameters() {
        return new CreditCardParameters();
    }
}
