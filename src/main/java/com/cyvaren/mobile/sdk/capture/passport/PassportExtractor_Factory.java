/*
 * Assembles a PassportExtractor from three parallel sets of collaborators, one set per extraction
 * route. The rtti and kta routes each have a server URL, an IExtractionServer, an
 * IPassportDeserializer and an IExceptionResponseDeserializer. The on-device route has the same
 * parts but no URL. The eleven providers are stored as given and read only inside get, which first
 * calls the no-argument constructor and then sets every field through
 * PassportExtractor_MembersInjector. Each get call therefore reads each provider once and returns
 * a fully populated extractor, while newPassportExtractor returns one with none of these fields
 * set.
 */
package com.cyvaren.mobile.sdk.capture.passport;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;
import com.cyvaren.mobile.sdk._internal.extraction.IExtractionServer;

import o.ValueProvider;
import dagger.internal.Factory;

public final class PassportExtractor_Factory implements Factory<PassportExtractor> {
  /**
   * The rtti route's server URL. Both URL providers have the type String, so they are told apart
   * only by their position in the constructor, and create and its callers must keep that order.
   */
  private final ValueProvider<String> rttiServerUrlProvider;

  private final ValueProvider<IExtractionServer> rttiExtractionServerProvider;

  private final ValueProvider<IPassportDeserializer> rttiDeserializerProvider;

  private final ValueProvider<IExceptionResponseDeserializer> rttiExceptionDeserializerProvider;

  private final ValueProvider<String> ktaServerUrlProvider;

  private final ValueProvider<IExtractionServer> ktaExtractionServerProvider;

  private final ValueProvider<IPassportDeserializer> ktaDeserializerProvider;

  private final ValueProvider<IExceptionResponseDeserializer> ktaExceptionDeserializerProvider;

  /**
   * Unlike the other two routes, the on-device route has no URL provider. It shares the server,
   * deserializer and exception-deserializer types with them.
   */
  private final ValueProvider<IExtractionServer> onDeviceExtractionServerProvider;

  private final ValueProvider<IPassportDeserializer> onDeviceDeserializerProvider;

  private final ValueProvider<IExceptionResponseDeserializer> onDeviceExceptionDeserializerProvider;

  /**
   * Parameter order is the four rtti providers, then the four kta providers, then the three
   * on-device providers. Because several parameters share a type, swapping two of the same type
   * still compiles but wires one route to another route's part.
   */
  public PassportExtractor_Factory(ValueProvider<String> rttiServerUrlProvider,
      ValueProvider<IExtractionServer> rttiExtractionServerProvider,
      ValueProvider<IPassportDeserializer> rttiDeserializerProvider,
      ValueProvider<IExceptionResponseDeserializer> rttiExceptionDeserializerProvider,
      ValueProvider<String> ktaServerUrlProvider,
      ValueProvider<IExtractionServer> ktaExtractionServerProvider,
      ValueProvider<IPassportDeserializer> ktaDeserializerProvider,
      ValueProvider<IExceptionResponseDeserializer> ktaExceptionDeserializerProvider,
      ValueProvider<IExtractionServer> onDeviceExtractionServerProvider,
      ValueProvider<IPassportDeserializer> onDeviceDeserializerProvider,
      ValueProvider<IExceptionResponseDeserializer> onDeviceExceptionDeserializerProvider) {
    this.rttiServerUrlProvider = rttiServerUrlProvider;
    this.rttiExtractionServerProvider = rttiExtractionServerProvider;
    this.rttiDeserializerProvider = rttiDeserializerProvider;
    this.rttiExceptionDeserializerProvider = rttiExceptionDeserializerProvider;
    this.ktaServerUrlProvider = ktaServerUrlProvider;
    this.ktaExtractionServerProvider = ktaExtractionServerProvider;
    this.ktaDeserializerProvider = ktaDeserializerProvider;
    this.ktaExceptionDeserializerProvider = ktaExceptionDeserializerProvider;
    this.onDeviceExtractionServerProvider = onDeviceExtractionServerProvider;
    this.onDeviceDeserializerProvider = onDeviceDeserializerProvider;
    this.onDeviceExceptionDeserializerProvider = onDeviceExceptionDeserializerProvider;
  }

  @Override
  public PassportExtractor get() {
    // The extractor is constructed first and every field is set afterwards, so PassportExtractor's
    // constructor sees none of these collaborators.
    PassportExtractor instance = new PassportExtractor();
    // Each provider's get is called exactly once, in field-declaration order. For example, the
    // rtti URL is read before the rtti server, so any side effects in the providers run in that
    // order on every call.
    PassportExtractor_MembersInjector.injectRttiExtractionServerUrl(instance, rttiServerUrlProvider.get());
    PassportExtractor_MembersInjector.injectRttiExtractionServer(instance, rttiExtractionServerProvider.get());
    PassportExtractor_MembersInjector.injectRttiDeserializer(instance, rttiDeserializerProvider.get());
    PassportExtractor_MembersInjector.injectRttiExceptionResponseDeserializer(instance, rttiExceptionDeserializerProvider.get());
    PassportExtractor_MembersInjector.injectKtaExtractionServerUrl(instance, ktaServerUrlProvider.get());
    PassportExtractor_MembersInjector.injectKtaExtractionServer(instance, ktaExtractionServerProvider.get());
    PassportExtractor_MembersInjector.injectKtaDeserializer(instance, ktaDeserializerProvider.get());
    PassportExtractor_MembersInjector.injectKtaExceptionResponseDeserializer(instance, ktaExceptionDeserializerProvider.get());
    // The on-device route needs no URL call; its server is injected directly.
    PassportExtractor_MembersInjector.injectOnDeviceExtractionServer(instance, onDeviceExtractionServerProvider.get());
    PassportExtractor_MembersInjector.injectOnDeviceDeserializer(instance, onDeviceDeserializerProvider.get());
    PassportExtractor_MembersInjector.injectOnDeviceExceptionDeserializer(instance, onDeviceExceptionDeserializerProvider.get());
    return instance;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and returns a new factory
   * on each call. This differs from the dependency-free factories in this package, which share one
   * instance.
   */
  public static PassportExtractor_Factory create(ValueProvider<String> rttiServerUrlProvider,
      ValueProvider<IExtractionServer> rttiExtractionServerProvider,
      ValueProvider<IPassportDeserializer> rttiDeserializerProvider,
      ValueProvider<IExceptionResponseDeserializer> rttiExceptionDeserializerProvider,
      ValueProvider<String> ktaServerUrlProvider,
      ValueProvider<IExtractionServer> ktaExtractionServerProvider,
      ValueProvider<IPassportDeserializer> ktaDeserializerProvider,
      ValueProvider<IExceptionResponseDeserializer> ktaExceptionDeserializerProvider,
      ValueProvider<IExtractionServer> onDeviceExtractionServerProvider,
      ValueProvider<IPassportDeserializer> onDeviceDeserializerProvider,
      ValueProvider<IExceptionResponseDeserializer> onDeviceExceptionDeserializerProvider) {
    return new PassportExtractor_Factory(rttiServerUrlProvider, rttiExtractionServerProvider, rttiDeserializerProvider, rttiExceptionDeserializerProvider, ktaServerUrlProvider, ktaExtractionServerProvider, ktaDeserializerProvider, ktaExceptionDeserializerProvider, onDeviceExtractionServerProvider, onDeviceDeserializerProvider, onDeviceExceptionDeserializerProvider);
  }

  /**
   * Returns a bare PassportExtractor. All eleven injected fields stay unset until
   * PassportExtractor_MembersInjector's setters are applied to it.
   */
  public static PassportExtractor newPassportExtractor() {
    return new PassportExtractor();
  }
}
