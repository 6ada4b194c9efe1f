package com.cyvaren.mobile.sdk.capture.check;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

/**
 * Builds a CheckExtractor wired for two back ends, RTTI and KTA. Each back end gets its own server
 * URL, server, check deserializer and exception-response deserializer.
 */
public final class CheckExtractor_Factory implements Factory<CheckExtractor> {
    private final DeviceHardwareModel<String> rttiExtractionServerUrlProvider;
    private final DeviceHardwareModel<ICheckExtractionServer> rttiExtractionServerProvider;
    private final DeviceHardwareModel<ICheckDeserializer> rttiCheckDeserializerProvider;
    private final DeviceHardwareModel<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider;
    private final DeviceHardwareModel<String> ktaExtractionServerUrlProvider;
    private final DeviceHardwareModel<ICheckExtractionServer> ktaExtractionServerProvider;
    private final DeviceHardwareModel<ICheckDeserializer> ktaCheckDeserializerProvider;
    private final DeviceHardwareModel<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider;

    /**
     * Argument order matters: the four RTTI providers come before the four KTA providers. The two
     * String providers are told apart only by position, so swapping them wires each URL to the
     * other back end.
     */
    public CheckExtractor_Factory(DeviceHardwareModel<String> rttiExtractionServerUrlProvider, DeviceHardwareModel<ICheckExtractionServer> rttiExtractionServerProvider, DeviceHardwareModel<ICheckDeserializer> rttiCheckDeserializerProvider, DeviceHardwareModel<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider, DeviceHardwareModel<String> ktaExtractionServerUrlProvider, DeviceHardwareModel<ICheckExtractionServer> ktaExtractionServerProvider, DeviceHardwareModel<ICheckDeserializer> ktaCheckDeserializerProvider, DeviceHardwareModel<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider) {
        this.rttiExtractionServerUrlProvider = rttiExtractionServerUrlProvider;
        this.rttiExtractionServerProvider = rttiExtractionServerProvider;
        this.rttiCheckDeserializerProvider = rttiCheckDeserializerProvider;
        this.rttiExceptionResponseDeserializerProvider = rttiExceptionResponseDeserializerProvider;
        this.ktaExtractionServerUrlProvider = ktaExtractionServerUrlProvider;
        this.ktaExtractionServerProvider = ktaExtractionServerProvider;
        this.ktaCheckDeserializerProvider = ktaCheckDeserializerProvider;
        this.ktaExceptionResponseDeserializerProvider = ktaExceptionResponseDeserializerProvider;
    }

    @Override
    public CheckExtractor get() {
        // Every get returns a new CheckExtractor built with the no-argument constructor. It is
        // then filled by field injection with fresh values from each provider, so the constructor
        // sees none of them.
        CheckExtractor instance = newCheckExtractor();
        CheckExtractor_MembersInjector.injectRttiExtractionServerUrl(instance, this.rttiExtractionServerUrlProvider.get());
        CheckExtractor_MembersInjector.injectRttiExtractionServer(instance, this.rttiExtractionServerProvider.get());
        CheckExtractor_MembersInjector.injectRttiCheckDeserializer(instance, this.rttiCheckDeserializerProvider.get());
        CheckExtractor_MembersInjector.injectRttiExceptionResponseDeserializer(instance, this.rttiExceptionResponseDeserializerProvider.get());
        CheckExtractor_MembersInjector.injectKtaExtractionServerUrl(instance, this.ktaExtractionServerUrlProvider.get());
        CheckExtractor_MembersInjector.injectKtaExtractionServer(instance, this.ktaExtractionServerProvider.get());
        CheckExtractor_MembersInjector.injectKtaCheckDeserializer(instance, this.ktaCheckDeserializerProvider.get());
        CheckExtractor_MembersInjector.injectKtaExceptionResponseDeserializer(instance, this.ktaExceptionResponseDeserializerProvider.get());
        return instance;
    }

    public static CheckExtractor_Factory create(DeviceHardwareModel<String> rttiExtractionServerUrlProvider, DeviceHardwareModel<ICheckExtractionServer> rttiExtractionServerProvider, DeviceHardwareModel<ICheckDeserializer> rttiCheckDeserializerProvider, DeviceHardwareModel<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider, DeviceHardwareModel<String> ktaExtractionServerUrlProvider, DeviceHardwareModel<ICheckExtractionServer> ktaExtractionServerProvider, DeviceHardwareModel<ICheckDeserializer> ktaCheckDeserializerProvider, DeviceHardwareModel<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider) {
        return new CheckExtractor_Factory(rttiExtractionServerUrlProvider, rttiExtractionServerProvider, rttiCheckDeserializerProvider, rttiExceptionResponseDeserializerProvider, ktaExtractionServerUrlProvider, ktaExtractionServerProvider, ktaCheckDeserializerProvider, ktaExceptionResponseDeserializerProvider);
    }

    /**
     * Static so callers can build a bare CheckExtractor. Its injected fields stay unset until the
     * CheckExtractor_MembersInjector methods are applied.
     */
    public static CheckExtractor newCheckExtractor() {
        return new CheckExtractor();
    }
}
