/*
 * Provides LookAndFeelParameters by taking one from the provider and passing it through the
 * module's getLookAndFeelParameters, so the module can return that instance or another of the same
 * type. A NullPointerException with the @Provides message replaces a null result.
 */
package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk.capture.parameter.LookAndFeelParameters;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdCaptureModule_GetLookAndFeelParametersFactory implements Factory<LookAndFeelParameters> {
  private final IdCaptureModule module;

  /**
   * Input and output share the LookAndFeelParameters type, so this provider feeds the module
   * method rather than standing in for this factory.
   */
  private final Provider<LookAndFeelParameters> provider;

  public IdCaptureModule_GetLookAndFeelParametersFactory(IdCaptureModule module, Provider<LookAndFeelParameters> provider) {  
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LookAndFeelParameters get() {
    return proxyGetLookAndFeelParameters(module, provider.get());
  }

  /**
   * Stores both arguments unchanged.
   */
  public static IdCaptureModule_GetLookAndFeelParametersFactory create(IdCaptureModule module, Provider<LookAndFeelParameters> provider) {  
    return new IdCaptureModule_GetLookAndFeelParametersFactory(module, provider);
  }

  /** Proxies {@link IdCaptureModule#getLookAndFeelParameters(LookAndFeelParameters)}. */
  public static LookAndFeelParameters proxyGetLookAndFeelParameters(IdCaptureModule instance, LookAndFeelParameters parameters) {  
    // The module's result goes through Preconditions.checkNotNull with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(instance.getLookAndFeelParameters(parameters), "Cannot return null from a non-@Nullable @Provides method");
  }
}
