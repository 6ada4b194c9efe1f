/*
 * Builds a CheckParameters by calling its no-argument constructor and then setting its extraction,
 * look-and-feel and processing parameter fields through CheckParameters_MembersInjector. Each get
 * call returns a new CheckParameters, filled from the providers passed at construction.
 */
package com.cyvaren.mobile.sdk.capture.check;

import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckParameters_Factory implements Factory<CheckParameters> {
    private final Provider<ExtractionParameters> extractionParametersProvider;
    private final Provider<LookAndFeelParameters> lookAndFeelParametersProvider;
    private final Provider<ProcessingParameters> processingParametersProvider;

    public CheckParameters_Factory(Provider<ExtractionParameters> extractionParametersProvider, Provider<LookAndFeelParameters> lookAndFeelParametersProvider, Provider<ProcessingParameters> processingParametersProvider) {
        this.extractionParametersProvider = extractionParametersProvider;
        this.lookAndFeelParametersProvider = lookAndFeelParametersProvider;
        this.processingParametersProvider = processingParametersProvider;
    }

    @Override
    public CheckParameters get() {
        // Creates the object empty and fills it afterwards, so the constructor cannot depend on
        // the three parameter fields.
        CheckParameters instance = newCheckParameters();
        // Asks each provider once per get. The three providers have distinct types, so passing
        // them to create in the wrong order fails to compile rather than silently mixing them up.
        CheckParameters_MembersInjector.injectExtractionParameters(instance, this.extractionParametersProvider.get());
        CheckParameters_MembersInjector.injectLookAndFeelParameters(instance, this.lookAndFeelParametersProvider.get());
        CheckParameters_MembersInjector.injectProcessingParameters(instance, this.processingParametersProvider.get());
        return instance;
    }

    public static CheckParameters_Factory create(Provider<ExtractionParameters> extractionParametersProvider, Provider<LookAndFeelParameters> lookAndFeelParametersProvider, Provider<ProcessingParameters> processingParametersProvider) {
        return new CheckParameters_Factory(extractionParametersProvider, lookAndFeelParametersProvider, processingParametersProvider);
    }

    /**
     * Returns a CheckParameters with none of the three parameter fields injected.
     */
    public static CheckParameters newCheckParameters() {
        return new CheckParameters();
    }
}
