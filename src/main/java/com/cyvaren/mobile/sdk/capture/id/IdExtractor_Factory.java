/*
 * Builds a fully populated IdExtractor under Dagger's Factory contract. Eleven Providers are
 * stored at construction. Each get() call creates a fresh IdExtractor with its no-argument
 * constructor, then pushes one value from every Provider into it through
 * IdExtractor_MembersInjector. The providers form three groups: rtti, kta and onDevice. The rtti
 * and kta groups each carry a URL string, an extraction server, a deserializer and an
 * exception-response deserializer, while onDevice has no URL. Nothing is resolved until get()
 * runs.
 */
package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class IdExtractor_Factory implements Factory<IdExtractor> {
  /**
   * The URL is fetched from its Provider on every get() rather than captured once, so each new
   * IdExtractor receives whatever that Provider returns at that moment.
   */
  private final Provider<String> rttiExtractionServerUrl;

  private final Provider<IIdExtractionServer> rttiExtractionServerProvider;

  private final Provider<IIdDeserializer> rttiDeserializerProvider;

  private final Provider<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider;

  private final Provider<String> ktaExtractionServerUrl;

  private final Provider<IIdExtractionServer> ktaExtractionServerProvider;

  private final Provider<IIdDeserializer> ktaDeserializerProvider;

  private final Provider<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider;

  /**
   * The on-device group has only three Providers, against four for rtti and kta, because no server
   * URL is injected for it.
   */
  private final Provider<IIdExtractionServer> onDeviceExtractionServerProvider;

  private final Provider<IIdDeserializer> onDeviceDeserializerProvider;

  private final Provider<IExceptionResponseDeserializer> onDeviceExceptionDeserializerProvider;

  /**
   * Parameters follow the field order and the order create passes them. Since rtti and kta share
   * types, swapping two same-typed arguments still compiles but wires the wrong group.
   */
  public IdExtractor_Factory(Provider<String> rttiExtractionServerUrl,
      Provider<IIdExtractionServer> rttiExtractionServerProvider,
      Provider<IIdDeserializer> rttiDeserializerProvider,
      Provider<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider,
      Provider<String> ktaExtractionServerUrl,
      Provider<IIdExtractionServer> ktaExtractionServerProvider,
      Provider<IIdDeserializer> ktaDeserializerProvider,
      Provider<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider,
      Provider<IIdExtractionServer> onDeviceExtractionServerProvider,
      Provider<IIdDeserializer> onDeviceDeserializerProvider,
      Provider<IExceptionResponseDeserializer> onDeviceExceptionDeserializerProvider) {
    this.rttiExtractionServerUrl = rttiExtractionServerUrl;
    this.rttiExtractionServerProvider = rttiExtractionServerProvider;
    this.rttiDeserializerProvider = rttiDeserializerProvider;
    this.rttiExceptionResponseDeserializerProvider = rttiExceptionResponseDeserializerProvider;
    this.ktaExtractionServerUrl = ktaExtractionServerUrl;
    this.ktaExtractionServerProvider = ktaExtractionServerProvider;
    this.ktaDeserializerProvider = ktaDeserializerProvider;
    this.ktaExceptionResponseDeserializerProvider = ktaExceptionResponseDeserializerProvider;
    this.onDeviceExtractionServerProvider = onDeviceExtractionServerProvider;
    this.onDeviceDeserializerProvider = onDeviceDeserializerProvider;
    this.onDeviceExceptionDeserializerProvider = onDeviceExceptionDeserializerProvider;
  }

  @Override
  public IdExtractor get() {
    // The constructor runs before any of the members below are set, so the instance is empty until
    // the inject calls finish.
    IdExtractor instance = newIdExtractor();
    // Each Provider.get() is called once per get() call, in the fixed order shown. Whether a
    // provider hands back a shared or a new object is decided by that provider, not here.
    IdExtractor_MembersInjector.injectRttiExtractionServerUrl(instance, rttiExtractionServerUrl.get());
    IdExtractor_MembersInjector.injectRttiExtractionServer(instance, rttiExtractionServerProvider.get());
    IdExtractor_MembersInjector.injectRttiDeserializer(instance, rttiDeserializerProvider.get());
    IdExtractor_MembersInjector.injectRttiExceptionResponseDeserializer(instance, rttiExceptionResponseDeserializerProvider.get());
    IdExtractor_MembersInjector.injectKtaExtractionServerUrl(instance, ktaExtractionServerUrl.get());
    IdExtractor_MembersInjector.injectKtaExtractionServer(instance, ktaExtractionServerProvider.get());
    IdExtractor_MembersInjector.injectKtaDeserializer(instance, ktaDeserializerProvider.get());
    IdExtractor_MembersInjector.injectKtaExceptionResponseDeserializer(instance, ktaExceptionResponseDeserializerProvider.get());
    IdExtractor_MembersInjector.injectOnDeviceExtractionServer(instance, onDeviceExtractionServerProvider.get());
    IdExtractor_MembersInjector.injectOnDeviceDeserializer(instance, onDeviceDeserializerProvider.get());
    IdExtractor_MembersInjector.injectOnDeviceExceptionDeserializer(instance, onDeviceExceptionDeserializerProvider.get());
    // The instance is not cached: two get() calls yield two distinct IdExtractor objects.
    return instance;
  }

  /**
   * Static entry equivalent to the constructor, taking the same eleven Providers in the same order
   * without checking them.
   */
  public static IdExtractor_Factory create(
      Provider<String> rttiExtractionServerUrl,
      Provider<IIdExtractionServer> rttiExtractionServerProvider,
      Provider<IIdDeserializer> rttiDeserializerProvider,
      Provider<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider,
      Provider<String> ktaExtractionServerUrl,
      Provider<IIdExtractionServer> ktaExtractionServerProvider,
      Provider<IIdDeserializer> ktaDeserializerProvider,
      Provider<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider,
      Provider<IIdExtractionServer> onDeviceExtractionServerProvider,
      Provider<IIdDeserializer> onDeviceDeserializerProvider,
      Provider<IExceptionResponseDeserializer> onDeviceExceptionDeserializerProvider) {
    return new IdExtractor_Factory(rttiExtractionServerUrl, rttiExtractionServerProvider, rttiDeserializerProvider, rttiExceptionResponseDeserializerProvider, ktaExtractionServerUrl, ktaExtractionServerProvider, ktaDeserializerProvider, ktaExceptionResponseDeserializerProvider, onDeviceExtractionServerProvider, onDeviceDeserializerProvider, onDeviceExceptionDeserializerProvider);
  }

  /**
   * Returns a bare IdExtractor with no members injected, the same starting point get() fills in.
   */
  public static IdExtractor newIdExtractor() {
    return new IdExtractor();
  }
}
