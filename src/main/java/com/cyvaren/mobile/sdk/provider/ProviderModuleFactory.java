/*
 * Adapts ProviderModule.provide to a Supplier. provideValue gets a SourceModel from the provider
 * and passes it through the module. A null result is rejected by Preconditions.checkNotNull, which
 * throws NullPointerException with the message shown.
 */
package com.cyvaren.mobile.sdk.provider;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import androidx.core.util.Supplier;

public final class ProviderModuleFactory implements Supplier {
	private final Provider<SourceModel> modelProvider;
	private final ProviderModule providerModule;
	
	public ProviderModuleFactory(ProviderModule providerModule, Provider<SourceModel> modelProvider) {
		this.providerModule = providerModule;
		this.modelProvider = modelProvider;
	}

	@Override public Object get() {
		return provideValue();
	}
	
	public ProvidedModel provideValue() {
		return Preconditions.checkNotNull(providerModule.provide(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProviderModuleFactory create(ProviderModule providerModule, Provider<SourceModel> modelProvider) {
		return new ProviderModuleFactory(providerModule, modelProvider);
	}

	/**
	 * Same null check as provideValue, but takes a model instance directly instead of a Provider.
	 */
	public static ProvidedModel provideFromModel(ProviderModule providerModule, SourceModel modelProvider) {
		return Preconditions.checkNotNull(providerModule.provide(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
	}
}
