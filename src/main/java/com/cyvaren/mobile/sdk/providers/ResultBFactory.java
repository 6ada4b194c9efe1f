/*
 * Derives a SecondaryResult from a SecondaryTask fetched through its Provider, via
 * ProvidersModule.toSecondaryResult. get(), provideSecondaryResult and the static provideInstance
 * share one rule: the module's result must be non-null, or Preconditions.checkNotNull throws
 * NullPointerException.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk.results.SecondaryResult;
import com.cyvaren.mobile.sdk.tasks.SecondaryTask;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultBFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<SecondaryTask> provider;

  public ResultBFactory(ProvidersModule providersModule, Provider<SecondaryTask> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideSecondaryResult();
  }

  /**
   * A new task is requested from the provider on every call. This class keeps no result between
   * calls.
   */
  public SecondaryResult provideSecondaryResult() {
    return Preconditions.checkNotNull(
        module.toSecondaryResult(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResultBFactory create(ProvidersModule providersModule, Provider<SecondaryTask> provider) {
    return new ResultBFactory(providersModule, provider);
  }

  public static SecondaryResult provideInstance(ProvidersModule providersModule, SecondaryTask task) {
    return Preconditions.checkNotNull(
        providersModule.toSecondaryResult(task), "Cannot return null from a non-@Nullable @Provides method");
  }
}
