/*
 * Yields the ExtractionResult that the module's provideRemoveAadharCityStage produces from a
 * Session. get() delegates to provide(), which takes the Session from its provider; provideWith
 * accepts the module and a Session directly.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.idfields.Session;
import com.cyvaren.mobile.sdk.result.ExtractionResult;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SessionProviderFactory implements Factory {
  private final ExtractionModule module;

  private final Provider<Session> sessionProvider;

  public SessionProviderFactory(ExtractionModule extractionModule, Provider<Session> sessionProvider) {
    this.module = extractionModule;
    this.sessionProvider = sessionProvider;
  }

  public static SessionProviderFactory create(ExtractionModule extractionModule, Provider<Session> sessionProvider) {
    return new SessionProviderFactory(extractionModule, sessionProvider);
  }

  public static ExtractionResult provideWith(ExtractionModule extractionModule, Session session) {
    return Preconditions.checkNotNull(extractionModule.provideRemoveAadharCityStage(session), "Cannot return null from a non-@Nullable @Provides method");
  }

  public final ExtractionResult provide() {
    // checkNotNull throws a NullPointerException if the module returns null; each call asks the
    // Session provider again rather than reusing an earlier value.
    return Preconditions.checkNotNull(this.module.provideRemoveAadharCityStage(this.sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provide();
  }
}
