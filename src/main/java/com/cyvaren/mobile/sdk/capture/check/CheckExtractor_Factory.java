/*
 * Builds a CheckExtractor by calling its no-argument constructor and then setting eight fields
 * through CheckExtractor_MembersInjector, one field per provider. The providers form two parallel
 * groups of four, one for Rtti and one for Kta. Each group holds a server URL string, an
 * ICheckExtractionServer, an ICheckDeserializer and an IExceptionResponseDeserializer. Every get
 * call creates a fresh extractor. Whether the injected dependencies are shared between extractors
 * depends on how each provider is scoped.
 */
package com.cyvaren.mobile.sdk.capture.check;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckExtractor_Factory implements Factory<CheckExtractor> {
    /**
     * Both URL providers are Provider<String>, so only their position tells them apart. Swapping
     * the first and fifth arguments of the constructor or create still compiles, but each group
     * then receives the other's URL. The same holds for the other same-typed pairs.
     */
    private final Provider<String> rttiExtractionServerUrlProvider;
    private final Provider<ICheckExtractionServer> rttiExtractionServerProvider;
    private final Provider<ICheckDeserializer> rttiCheckDeserializerProvider;
    private final Provider<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider;
    private final Provider<String> ktaExtractionServerUrlProvider;
    private final Provider<ICheckExtractionServer> ktaExtractionServerProvider;
    private final Provider<ICheckDeserializer> ktaCheckDeserializerProvider;
    private final Provider<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider;

    public CheckExtractor_Factory(Provider<String> rttiExtractionServerUrlProvider, Provider<ICheckExtractionServer> rttiExtractionServerProvider, Provider<ICheckDeserializer> rttiCheckDeserializerProvider, Provider<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider, Provider<String> ktaExtractionServerUrlProvider, Provider<ICheckExtractionServer> ktaExtractionServerProvider, Provider<ICheckDeserializer> ktaCheckDeserializerProvider, Provider<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider) {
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
        // Uses field injection: the extractor exists before any dependency is set, so its
        // constructor must not rely on these eight fields.
        CheckExtractor instance = newCheckExtractor();
        // Sets the Rtti group before the Kta group. The instance is returned only after all eight
        // calls succeed, so if any provider throws, the caller never sees a half-filled extractor.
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

    /**
     * Static entry point that takes the same eight providers in the same order as the constructor.
     */
    public static CheckExtractor_Factory create(Provider<String> rttiExtractionServerUrlProvider, Provider<ICheckExtractionServer> rttiExtractionServerProvider, Provider<ICheckDeserializer> rttiCheckDeserializerProvider, Provider<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider, Provider<String> ktaExtractionServerUrlProvider, Provider<ICheckExtractionServer> ktaExtractionServerProvider, Provider<ICheckDeserializer> ktaCheckDeserializerProvider, Provider<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider) {
        return new CheckExtractor_Factory(rttiExtractionServerUrlProvider, rttiExtractionServerProvider, rttiCheckDeserializerProvider, rttiExceptionResponseDeserializerProvider, ktaExtractionServerUrlProvider, ktaExtractionServerProvider, ktaCheckDeserializerProvider, ktaExceptionResponseDeserializerProvider);
    }

    /**
     * Returns an extractor with none of the eight fields set. A caller that uses this directly
     * must inject every field itself.
     */
    public static CheckExtractor newCheckExtractor() {
        return new CheckExtractor();
    }
}
