/*
 * Supplies the IIdExtractionServer binding backed by an RttiIdExtractor. get() fetches an
 * extractor from the provider and passes it to the module's getIIdExtractionServerRtti, and a null
 * result from the module raises a NullPointerException carrying the @Provides message instead of
 * being returned.
 */
package com.cyvaren.mobile.sdk.capture.id;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdCaptureModule_GetIIdExtractionServerRttiFactory implements Factory<IIdExtractionServer> {
  private final IdCaptureModule module;

  private final Provider<RttiIdExtractor> provider;

  public IdCaptureModule_GetIIdExtractionServerRttiFactory(IdCaptureModule module, Provider<RttiIdExtractor> provider) {  
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IIdExtractionServer get() {
    // The provider is resolved before the module method runs, so a failure inside the provider
    // surfaces without the module ever being called.
    return proxyGetIIdExtractionServerRtti(module, provider.get());
  }

  public static IdCaptureModule_GetIIdExtractionServerRttiFactory create(IdCaptureModule module, Provider<RttiIdExtractor> provider) {  
    return new IdCaptureModule_GetIIdExtractionServerRttiFactory(module, provider);
  }

  /** Proxies {@link IdCaptureModule#getIIdExtractionServerRtti(RttiIdExtractor)}. */
  public static IIdExtractionServer proxyGetIIdExtractionServerRtti(IdCaptureModule instance, RttiIdExtractor extractor) {  
    // The module's result passes through Preconditions.checkNotNull with the non-@Nullable @Provides
    // message.
    return Preconditions.checkNotNull(instance.getIIdExtractionServerRtti(extractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
