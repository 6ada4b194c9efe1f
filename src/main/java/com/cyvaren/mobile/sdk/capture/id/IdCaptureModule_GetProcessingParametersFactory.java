/*
 * Provides ProcessingParameters in the same way. get() draws an instance from the provider, hands
 * it to the module's getProcessingParameters and returns what the module returns, failing with a
 * NullPointerException if that is null.
 */
package com.cyvaren.mobile.sdk.capture.id;

import com.cyvaren.mobile.sdk.capture.parameter.ProcessingParameters;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdCaptureModule_GetProcessingParametersFactory implements Factory<ProcessingParameters> {
  private final IdCaptureModule module;

  /**
   * This has the same type as the factory's output, but the module method sits between this value
   * and the caller and may replace it.
   */
  private final Provider<ProcessingParameters> provider;

  public IdCaptureModule_GetProcessingParametersFactory(IdCaptureModule module, Provider<ProcessingParameters> provider) {  
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProcessingParameters get() {
    // Nothing is cached, so each call repeats both the provider lookup and the module call.
    return proxyGetProcessingParameters(module, provider.get());
  }

  public static IdCaptureModule_GetProcessingParametersFactory create(IdCaptureModule module, Provider<ProcessingParameters> provider) {  
    return new IdCaptureModule_GetProcessingParametersFactory(module, provider);
  }

  /** Proxies {@link IdCaptureModule#getProcessingParameters(ProcessingParameters)}. */
  public static ProcessingParameters proxyGetProcessingParameters(IdCaptureModule instance, ProcessingParameters parameters) {  
    // The module's result goes through Preconditions.checkNotNull with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(instance.getProcessingParameters(parameters), "Cannot return null from a non-@Nullable @Provides method");
  }
}
