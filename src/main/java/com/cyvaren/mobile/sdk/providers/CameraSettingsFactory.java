/*
 * Returns a YuvConverter built by ProvidersModule.provideYuvConverter from ConfigurationSettings
 * taken from the provider, and throws NullPointerException if the module yields null. The instance
 * method resolves the settings through the Provider at each call, and the static overload uses
 * settings the caller passes in.
 */
package com.cyvaren.mobile.sdk.providers;

import com.cyvaren.mobile.sdk._internal.camera.YuvConverter;
import com.cyvaren.mobile.sdk._internal.impl.camera.ConfigurationSettings;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraSettingsFactory implements Factory {
  private final ProvidersModule module;
  private final Provider<ConfigurationSettings> provider;

  public CameraSettingsFactory(ProvidersModule module, Provider<ConfigurationSettings> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideCameraSettings();
  }

  /**
   * The return type is YuvConverter, so callers of get() must cast the Object result to
   * YuvConverter rather than to a settings type.
   */
  public YuvConverter provideCameraSettings() {
    return Preconditions.checkNotNull(module.provideYuvConverter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraSettingsFactory create(ProvidersModule module,
      Provider<ConfigurationSettings> provider) {
    return new CameraSettingsFactory(module, provider);
  }

  public static YuvConverter provideCameraSettings(ProvidersModule instance,
      ConfigurationSettings configurationSettings) {
    return Preconditions.checkNotNull(instance.provideYuvConverter(configurationSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
