package com.cyvaren.mobile.sdk.capture.check;

import com.cyvaren.mobile.sdk.capture.parameter.ExtractionParameters;
import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;
import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

/**
 * Produces a new CheckParameters on every get. It holds the extraction, look-and-feel and
 * processing parameters taken from their providers.
 */
public final class CheckParameters_Factory implements Factory<CheckParameters> {
    private final DeviceHardwareModel<ExtractionParameters> extractionParametersProvider;
    private final DeviceHardwareModel<LookAndFeelParameters> lookAndFeelParametersProvider;
    private final DeviceHardwareModel<ProcessingParameters> processingParametersProvider;

    public CheckParameters_Factory(DeviceHardwareModel<ExtractionParameters> extractionParametersProvider, DeviceHardwareModel<LookAndFeelParameters> lookAndFeelParametersProvider, DeviceHardwareModel<ProcessingParameters> processingParametersProvider) {
        this.extractionParametersProvider = extractionParametersProvider;
        this.lookAndFeelParametersProvider = lookAndFeelParametersProvider;
        this.processingParametersProvider = processingParametersProvider;
    }

    @Override
    public CheckParameters get() {
        // Fields are injected after construction, so the CheckParameters constructor sees none of
        // these values.
        CheckParameters instance = newCheckParameters();
        CheckParameters_MembersInjector.injectExtractionParameters(instance, this.extractionParametersProvider.get());
        CheckParameters_MembersInjector.injectLookAndFeelParameters(instance, this.lookAndFeelParametersProvider.get());
        CheckParameters_MembersInjector.injectProcessingParameters(instance, this.processingParametersProvider.get());
        return instance;
    }

    public static CheckParameters_Factory create(DeviceHardwareModel<ExtractionParameters> extractionParametersProvider, DeviceHardwareModel<LookAndFeelParameters> lookAndFeelParametersProvider, DeviceHardwareModel<ProcessingParameters> processingParametersProvider) {
        return new CheckParameters_Factory(extractionParametersProvider, lookAndFeelParametersProvider, processingParametersProvider);
    }

    /**
     * Static so a CheckParameters can be built without a factory. This method does not set the
     * three parameter fields.
     */
    public static CheckParameters newCheckParameters() {
        return new CheckParameters();
    }
}
