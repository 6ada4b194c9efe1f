/*
 * Derives a PrimaryResult from a PrimaryTask: each request pulls a task from the injected Provider
 * and passes it to ProvidersModule.toTaskA. get() returns Object because the class implements raw
 * Factory, while providePrimaryResult returns the typed value.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk.results.PrimaryResult;
import com.cyvaren.mobile.sdk.tasks.PrimaryTask;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultAFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<PrimaryTask> provider;

  public ResultAFactory(ProvidersModule providersModule,
      Provider<PrimaryTask> provider) {
    this.module = providersModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return providePrimaryResult();
  }

  /**
   * A null from toTaskA is turned into a NullPointerException with the message below rather than
   * returned.
   */
  public PrimaryResult providePrimaryResult() {
    return Preconditions.checkNotNull(
        module.toTaskA(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResultAFactory create(ProvidersModule providersModule,
      Provider<PrimaryTask> provider) {
    return new ResultAFactory(providersModule, provider);
  }

  /**
   * For a task already in hand. The Provider is skipped, but the null check is the same.
   */
  public static PrimaryResult provideInstance(ProvidersModule providersModule,
                                              PrimaryTask task) {
    return Preconditions.checkNotNull(
        providersModule.toTaskA(task),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
