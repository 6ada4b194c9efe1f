/*
 * Supplies the IIdExtractionServer binding that is backed by an on-device extraction server. get()
 * pulls an OnDeviceExtractionServer from the injected provider and hands it to the module's
 * getIIdExtractionServerOnDevice, and that result is null-checked before it is returned.
 */
package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice.OnDeviceExtractionServer;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdCaptureModule_GetIIdExtractionServerOnDeviceFactory implements Factory<IIdExtractionServer> {
  private final IdCaptureModule module;

  /**
   * This provider is asked once per get() call, so whether the same server comes back each time
   * depends on how the provider was bound.
   */
  private final Provider<OnDeviceExtractionServer> provider;

  public IdCaptureModule_GetIIdExtractionServerOnDeviceFactory(IdCaptureModule module, Provider<OnDeviceExtractionServer> provider) {  
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IIdExtractionServer get() {
    return proxyGetIIdExtractionServerOnDevice(module, provider.get());
  }

  /**
   * Static creation path that only stores the two arguments; nothing is called on them until
   * get().
   */
  public static IdCaptureModule_GetIIdExtractionServerOnDeviceFactory create(IdCaptureModule module, Provider<OnDeviceExtractionServer> provider) {  
    return new IdCaptureModule_GetIIdExtractionServerOnDeviceFactory(module, provider);
  }

  /** Proxies {@link IdCaptureModule#getIIdExtractionServerOnDevice(OnDeviceExtractionServer)}. */
  public static IIdExtractionServer proxyGetIIdExtractionServerOnDevice(IdCaptureModule instance, OnDeviceExtractionServer server) {  
    // The module's result goes through Preconditions.checkNotNull with the non-@Nullable @Provides message,
    // and whatever that call yields is returned.
    return Preconditions.checkNotNull(instance.getIIdExtractionServerOnDevice(server), "Cannot return null from a non-@Nullable @Provides method");
  }
}
