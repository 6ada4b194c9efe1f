/*
 * Produces CameraParams by feeding a ProvidersModule.CameraSizeFactory from the provider into
 * ProvidersModule.provideCameraParams and rejecting a null result. The Provider is queried on each
 * call to the instance method, so the builder comes from the graph each time. The static overload
 * takes a builder supplied by the caller.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.camera.CameraParams;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraSessionFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<ProvidersModule.CameraSizeFactory> provider;

  public CameraSessionFactory(ProvidersModule module,
      Provider<ProvidersModule.CameraSizeFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideCameraSession();
  }

  public CameraParams provideCameraSession() {
    return Preconditions.checkNotNull(module.provideCameraParams(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraSessionFactory create(ProvidersModule module, Provider<ProvidersModule.CameraSizeFactory> provider) {
    return new CameraSessionFactory(module, provider);
  }

  /**
   * Same null check as the instance method, with no Provider involved.
   */
  public static CameraParams provideCameraSession(ProvidersModule instance, ProvidersModule.CameraSizeFactory builder) {
    return Preconditions.checkNotNull(instance.provideCameraParams(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
