/*
 * Builds a ProcessorResult from a ProcessorManager via ProvidersModule.provideProcessorResult. The
 * manager is requested from its Provider only when a result is asked for, once per call. The
 * static overload lets a caller skip the Provider by passing a manager directly. Both routes
 * reject a null module result with NullPointerException.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk.result.ProcessorResult;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessorResultFactory implements Factory {
  private final ProvidersModule module;
  /**
   * Held as a Provider, so constructing the factory does not request a ProcessorManager.
   */
  private final Provider<com.cyvaren.mobile.sdk.manager.ProcessorManager> provider;

  public ProcessorResultFactory(ProvidersModule module,
      Provider<com.cyvaren.mobile.sdk.manager.ProcessorManager> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideProcessorResult();
  }

  /**
   * The module result goes through Preconditions.checkNotNull with a non-null message, and its return value
   * is what this method hands back.
   */
  public ProcessorResult provideProcessorResult() {
    return Preconditions.checkNotNull(module.provideProcessorResult(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProcessorResultFactory create(ProvidersModule module,
      Provider<com.cyvaren.mobile.sdk.manager.ProcessorManager> provider) {
    return new ProcessorResultFactory(module, provider);
  }

  public static ProcessorResult provideProcessorResult(ProvidersModule instance,
      com.cyvaren.mobile.sdk.manager.ProcessorManager manager) {
    return Preconditions.checkNotNull(instance.provideProcessorResult(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
