package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk._internal.extraction.IExceptionResponseDeserializer;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

public final class IdExtractor_Factory implements Factory<IdExtractor> {
  private final DeviceHardwareModel<String> rttiExtractionServerUrl;

  private final DeviceHardwareModel<IIdExtractionServer> rttiExtractionServerProvider;

  private final DeviceHardwareModel<IIdDeserializer> rttiDeserializerProvider;

  private final DeviceHardwareModel<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider;

  private final DeviceHardwareModel<String> ktaExtractionServerUrl;

  private final DeviceHardwareModel<IIdExtractionServer> ktaExtractionServerProvider;

  private final DeviceHardwareModel<IIdDeserializer> ktaDeserializerProvider;

  private final DeviceHardwareModel<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider;

  private final DeviceHardwareModel<IIdExtractionServer> onDeviceExtractionServerProvider;

  private final DeviceHardwareModel<IIdDeserializer> onDeviceDeserializerProvider;

  private final DeviceHardwareModel<IExceptionResponseDeserializer> onDeviceExceptionDeserializerProvider;

  public IdExtractor_Factory(DeviceHardwareModel<String> rttiExtractionServerUrl,
      DeviceHardwareModel<IIdExtractionServer> rttiExtractionServerProvider,
      DeviceHardwareModel<IIdDeserializer> rttiDeserializerProvider,
      DeviceHardwareModel<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider,
      DeviceHardwareModel<String> ktaExtractionServerUrl,
      DeviceHardwareModel<IIdExtractionServer> ktaExtractionServerProvider,
      DeviceHardwareModel<IIdDeserializer> ktaDeserializerProvider,
      DeviceHardwareModel<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider,
      DeviceHardwareModel<IIdExtractionServer> onDeviceExtractionServerProvider,
      DeviceHardwareModel<IIdDeserializer> onDeviceDeserializerProvider,
      DeviceHardwareModel<IExceptionResponseDeserializer> onDeviceExceptionDeserializerProvider) {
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
    IdExtractor instance = newIdExtractor();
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
    return instance;
  }

  public static IdExtractor_Factory create(
      DeviceHardwareModel<String> rttiExtractionServerUrl,
      DeviceHardwareModel<IIdExtractionServer> rttiExtractionServerProvider,
      DeviceHardwareModel<IIdDeserializer> rttiDeserializerProvider,
      DeviceHardwareModel<IExceptionResponseDeserializer> rttiExceptionResponseDeserializerProvider,
      DeviceHardwareModel<String> ktaExtractionServerUrl,
      DeviceHardwareModel<IIdExtractionServer> ktaExtractionServerProvider,
      DeviceHardwareModel<IIdDeserializer> ktaDeserializerProvider,
      DeviceHardwareModel<IExceptionResponseDeserializer> ktaExceptionResponseDeserializerProvider,
      DeviceHardwareModel<IIdExtractionServer> onDeviceExtractionServerProvider,
      DeviceHardwareModel<IIdDeserializer> onDeviceDeserializerProvider,
      DeviceHardwareModel<IExceptionResponseDeserializer> onDeviceExceptionDeserializerProvider) {
    return new IdExtractor_Factory(rttiExtractionServerUrl, rttiExtractionServerProvider, rttiDeserializerProvider, rttiExceptionResponseDeserializerProvider, ktaExtractionServerUrl, ktaExtractionServerProvider, ktaDeserializerProvider, ktaExceptionResponseDeserializerProvider, onDeviceExtractionServerProvider, onDeviceDeserializerProvider, onDeviceExceptionDeserializerProvider);
  }

  public static IdExtractor newIdExtractor() {
    return new IdExtractor();
  }
}
