/*
 * Supplies OnDeviceIdExtractor2 instances to a dependency graph. It holds one Provider per
 * constructor argument. Each get or createExtractor call builds a new extractor, asking every
 * provider for a value again. provideExtractor builds one from ready values, and create is a
 * static shorthand for the constructor.
 */
package com.cyvaren.mobile.sdk.idextractor;

import android.content.Context;

import com.cyvaren.mobile.sdk._internal.extraction.id.DataSource;
import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionConfig;
import com.cyvaren.mobile.sdk.config.AppConfig;
import com.cyvaren.mobile.sdk.config.StorageConfig;

import javax.inject.Provider;
import androidx.core.util.Supplier;

public final class OnDeviceIdExtractorFactory implements Supplier {
	private final Provider<Context> contextProvider;
	private final Provider<AppConfig> configProvider;
	private final Provider<StorageConfig> storageProvider;
	private final Provider<ExtractionConfig> idModelProvider;
	private final Provider<DataSource> dataProvider;

	public OnDeviceIdExtractorFactory(Provider<Context> contextProvider, Provider<AppConfig> configProvider, Provider<StorageConfig> storageProvider, Provider<ExtractionConfig> idModelProvider,
			Provider<DataSource> dataProvider) {
		this.contextProvider = contextProvider;
		this.configProvider = configProvider;
		this.storageProvider = storageProvider;
		this.idModelProvider = idModelProvider;
		this.dataProvider = dataProvider;
	}

	/**
	 * Supplier is implemented without a type argument, so this returns Object. Callers needing the
	 * concrete type use createExtractor.
	 */
	@Override public Object get() {
		return createExtractor();
	}

	public OnDeviceIdExtractor2 createExtractor() {
		// Arguments follow the constructor order: context, config, storage, id model, data source.
		// The package-private constructor is reachable because this factory shares its package.
		return new OnDeviceIdExtractor2(contextProvider.get(), configProvider.get(), storageProvider.get(), idModelProvider.get(), dataProvider.get());
	}
	
	/**
	 * Despite their names, these parameters are plain values, not Providers, and are used as
	 * given.
	 */
	public static OnDeviceIdExtractor2 provideExtractor(Context contextProvider, AppConfig configProvider, StorageConfig storageProvider,
			ExtractionConfig idModelProvider, DataSource dataProvider) {
		return new OnDeviceIdExtractor2(contextProvider, configProvider, storageProvider, idModelProvider, dataProvider);
	}

	public static OnDeviceIdExtractorFactory create(Provider<Context> contextProvider, Provider<AppConfig> configProvider, Provider<StorageConfig> storageProvider,
			Provider<ExtractionConfig> idModelProvider, Provider<DataSource> dataProvider) {
		return new OnDeviceIdExtractorFactory(contextProvider, configProvider, storageProvider, idModelProvider, dataProvider);
	}
}
