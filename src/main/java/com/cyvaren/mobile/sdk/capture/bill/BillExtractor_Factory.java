/*
 * Builds a BillExtractor for Dagger with field injection rather than constructor arguments. get()
 * calls the no-argument constructor, then sets eight dependencies through
 * BillExtractor_MembersInjector. The dependencies form two parallel sets, one for the Rtti path
 * and one for the Kta path, each made of a server URL, an IExtractionServer, an IBillDeserializer
 * and an IExceptionResponseDeserializer. Each get() builds a new extractor and draws every
 * dependency from its provider again.
 */
package com.cyvaren.mobile.sdk.capture.bill;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;
import com.cyvaren.mobile.sdk._internal.extraction.IExtractionServer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BillExtractor_Factory implements Factory<BillExtractor> {
    /**
     * Both URL providers have the type Provider<String>, so only their position in the constructor
     * tells them apart; swapping the two arguments still compiles and points each path at the
     * other's URL.
     */
    private final Provider<String> rttiExtractionServerUrlProvider;

    private final Provider<IExtractionServer> rttiExtractionServerProvider;

    /**
     * The server, deserializer and exception-deserializer providers also come in same-typed Rtti
     * and Kta pairs, so the same ordering rule holds for them.
     */
    private final Provider<IBillDeserializer> rttiDeserializerProvider;

    private final Provider<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider;

    private final Provider<String> ktaExtractionServerUrlProvider;

    private final Provider<IExtractionServer> ktaExtractionServerProvider;

    private final Provider<IBillDeserializer> ktaDeserializerProvider;

    private final Provider<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider;

    public BillExtractor_Factory(Provider<String> rttiExtractionServerUrlProvider,
            Provider<IExtractionServer> rttiExtractionServerProvider,
            Provider<IBillDeserializer> rttiDeserializerProvider,
            Provider<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider,
            Provider<String> ktaExtractionServerUrlProvider,
            Provider<IExtractionServer> ktaExtractionServerProvider,
            Provider<IBillDeserializer> ktaDeserializerProvider,
            Provider<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider) {
        this.rttiExtractionServerUrlProvider = rttiExtractionServerUrlProvider;
        this.rttiExtractionServerProvider = rttiExtractionServerProvider;
        this.rttiDeserializerProvider = rttiDeserializerProvider;
        this.rttiExceptionResponseDeserializerProvider = rttiExceptionResponseDeserializerProvider;
        this.ktaExtractionServerUrlProvider = ktaExtractionServerUrlProvider;
        this.ktaExtractionServerProvider = ktaExtractionServerProvider;
        this.ktaDeserializerProvider = ktaDeserializerProvider;
        this.ktaExceptionResponseDeserializerProvider = ktaExceptionResponseDeserializerProvider;
    }

    @Override
    public BillExtractor get() {
        // The extractor has unset fields until every inject call below has run; nothing should use
        // it before get() returns.
        BillExtractor instance = newBillExtractor();
        // Rtti dependencies are set first, then Kta, one provider call each; if any provider
        // throws, get() returns nothing and the partly filled instance is dropped.
        BillExtractor_MembersInjector.injectRttiExtractionServerUrl(instance, rttiExtractionServerUrlProvider.get());
        BillExtractor_MembersInjector.injectRttiExtractionServer(instance, rttiExtractionServerProvider.get());
        BillExtractor_MembersInjector.injectRttiDeserializer(instance, rttiDeserializerProvider.get());
        BillExtractor_MembersInjector.injectRttiExceptionResponseDeserializer(instance, rttiExceptionResponseDeserializerProvider.get());
        BillExtractor_MembersInjector.injectKtaExtractionServerUrl(instance, ktaExtractionServerUrlProvider.get());
        BillExtractor_MembersInjector.injectKtaExtractionServer(instance, ktaExtractionServerProvider.get());
        BillExtractor_MembersInjector.injectKtaDeserializer(instance, ktaDeserializerProvider.get());
        BillExtractor_MembersInjector.injectKtaExceptionResponseDeserializer(instance, ktaExceptionResponseDeserializerProvider.get());
        return instance;
    }

    /**
     * Argument order matches the constructor exactly: all four Rtti providers, then all four Kta
     * ones.
     */
    public static BillExtractor_Factory create(
            Provider<String> rttiExtractionServerUrlProvider,
            Provider<IExtractionServer> rttiExtractionServerProvider,
            Provider<IBillDeserializer> rttiDeserializerProvider,
            Provider<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider,
            Provider<String> ktaExtractionServerUrlProvider,
            Provider<IExtractionServer> ktaExtractionServerProvider,
            Provider<IBillDeserializer> ktaDeserializerProvider,
            Provider<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider) {
        return new BillExtractor_Factory(rttiExtractionServerUrlProvider, rttiExtractionServerProvider, rttiDeserializerProvider, rttiExceptionResponseDeserializerProvider, ktaExtractionServerUrlProvider, ktaExtractionServerProvider, ktaDeserializerProvider, ktaExceptionResponseDeserializerProvider);
    }

    /**
     * Plain construction with no injection; get() uses it before setting the fields, so a direct
     * caller receives an extractor with none of the eight dependencies set.
     */
    public static BillExtractor newBillExtractor() {
        return new BillExtractor();
    }
}
