/*
 * Exposes IdParameters as the IParameters binding. get() fetches IdParameters from the provider
 * and routes it through the module's getIParameters, which decides what is actually returned; a
 * null result raises a NullPointerException.
 */
package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk.capture.parameter.IParameters;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdCaptureModule_GetIParametersFactory implements Factory<IParameters> {
  private final IdCaptureModule module;

  /**
   * Yields the concrete IdParameters, while the factory's output type is the wider IParameters
   * interface.
   */
  private final Provider<IdParameters> provider;

  public IdCaptureModule_GetIParametersFactory(IdCaptureModule module, Provider<IdParameters> provider) {  
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IParameters get() {
    return proxyGetIParameters(module, provider.get());
  }

  /**
   * Only wraps the arguments in a new factory, and nothing is resolved at this point.
   */
  public static IdCaptureModule_GetIParametersFactory create(IdCaptureModule module, Provider<IdParameters> provider) {  
    return new IdCaptureModule_GetIParametersFactory(module, provider);
  }

  /** Proxies {@link IdCaptureModule#getIParameters(IdParameters)}. */
  public static IParameters proxyGetIParameters(IdCaptureModule instance, IdParameters parameters) {  
    // The result passes through Preconditions.checkNotNull with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(instance.getIParameters(parameters), "Cannot return null from a non-@Nullable @Provides method");
  }
}
