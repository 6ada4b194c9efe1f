/*
 * Supplies AppConfig for dependency injection by resolving a TraceConfig and an AppConfig from
 * their providers and passing both to ExtractionModule.provideAppConfig. get() feeds the static
 * provideDeviceComponent, which rejects a null result; the constructor and create() only store the
 * module and the two providers.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.config.AppConfig;
import com.cyvaren.mobile.sdk.trace.TraceConfig;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DeviceComponentFactory implements Factory<AppConfig> {

    private final ExtractionModule MultiView;

    private final Provider<TraceConfig> getIntegrationVersionProvider;

    private final Provider<AppConfig> settingsProvider;

    public DeviceComponentFactory(ExtractionModule multiView, Provider<TraceConfig> getIntegrationVersionProvider,
            Provider<AppConfig> settingsProvider) {
        MultiView = multiView;
        this.getIntegrationVersionProvider = getIntegrationVersionProvider;
        this.settingsProvider = settingsProvider;
    }


    @Override
    public AppConfig get() {
        // Both providers are queried on every get(), in argument order, so any caching or scoping
        // lives in the providers and not in this factory.
        return provideDeviceComponent(MultiView, getIntegrationVersionProvider.get(),
            settingsProvider.get());
    }

    public static DeviceComponentFactory create(ExtractionModule multiView,
            Provider<TraceConfig> getIntegrationVersionProvider, Provider<AppConfig> settingsProvider) {
        return new DeviceComponentFactory(multiView, getIntegrationVersionProvider, settingsProvider);
    }

    public static AppConfig provideDeviceComponent(ExtractionModule
            multiView, TraceConfig getIntegrationVersion,
            AppConfig settings) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null, so this method either returns a non-null AppConfig or throws.
        return Preconditions.checkNotNull(
                multiView.provideAppConfig(getIntegrationVersion, settings),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
