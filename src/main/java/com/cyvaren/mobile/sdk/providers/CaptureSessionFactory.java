/*
 * Hands out a CaptureSession made by ProvidersModule.provideCaptureSession from an
 * AccessibilityAnnouncer. The announcer is requested from its Provider each time
 * provideCaptureSession or get() runs, so the factory itself holds no announcer. The static
 * overload takes an announcer from the caller.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.capture.CaptureSession;

import com.cyvaren.mobile.sdk.accessibility.AccessibilityAnnouncer;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptureSessionFactory implements Factory {
  private final ProvidersModule module;
  /**
   * Not queried in the constructor, so this Provider only has to be able to supply an announcer
   * once a session is requested.
   */
  private final Provider<AccessibilityAnnouncer> provider;

  public CaptureSessionFactory(ProvidersModule module,
      Provider<AccessibilityAnnouncer> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideCaptureSession();
  }

  /**
   * The module result goes through Preconditions.checkNotNull with a non-null message, and its return value
   * is what callers get.
   */
  public CaptureSession provideCaptureSession() {
    return Preconditions.checkNotNull(module.provideCaptureSession(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CaptureSessionFactory create(ProvidersModule module,
      Provider<AccessibilityAnnouncer> provider) {
    return new CaptureSessionFactory(module, provider);
  }

  /**
   * Returns the same checked result as the instance method, but the caller decides where the
   * announcer comes from.
   */
  public static CaptureSession provideCaptureSession(ProvidersModule instance,
      AccessibilityAnnouncer announcer) {
    return Preconditions.checkNotNull(instance.provideCaptureSession(announcer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
