/*
 * Builds PassportParameters objects for Dagger injection. Each get() call constructs a new
 * instance and fills its extraction, look-and-feel and processing parameters through
 * PassportParameters_MembersInjector, drawing one value from each stored Provider. The static
 * create method wraps three providers in a factory, while newPassportParameters only constructs an
 * instance.
 */
package com.cyvaren.mobile.sdk.capture.passport;

import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PassportParameters_Factory implements Factory<PassportParameters> {
    /**
     * The providers are stored rather than resolved here, so no parameter value is fetched until
     * get() runs.
     */
    private final Provider<ExtractionParameters> extractionParametersProvider;
    private final Provider<LookAndFeelParameters> lookAndFeelParametersProvider;
    private final Provider<ProcessingParameters> processingParametersProvider;

    public PassportParameters_Factory(Provider<ExtractionParameters> provider, Provider<LookAndFeelParameters> provider2, Provider<ProcessingParameters> provider3) {
        this.extractionParametersProvider = provider;
        this.lookAndFeelParametersProvider = provider2;
        this.processingParametersProvider = provider3;
    }

    @Override
    public PassportParameters get() {
        // The fields are set after construction in the order extraction, look-and-feel,
        // processing; if any provider throws, no instance is returned.
        PassportParameters passportParameters = new PassportParameters();
        PassportParameters_MembersInjector.injectExtractionParameters(passportParameters, this.extractionParametersProvider.get());
        PassportParameters_MembersInjector.injectLookAndFeelParameters(passportParameters, this.lookAndFeelParametersProvider.get());
        PassportParameters_MembersInjector.injectProcessingParameters(passportParameters, this.processingParametersProvider.get());
        return passportParameters;
    }

    public static PassportParameters_Factory create(Provider<ExtractionParameters> provider, Provider<LookAndFeelParameters> provider2, Provider<ProcessingParameters> provider3) {
        return new PassportParameters_Factory(provider, provider2, provider3);
    }

    /**
     * Skips field injection, so the three parameter fields keep whatever the no-argument
     * constructor leaves in them.
     */
    public static PassportParameters newPassportParameters() {
        return new PassportParameters();
    }
}
