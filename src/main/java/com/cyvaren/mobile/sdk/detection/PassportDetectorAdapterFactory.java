/*
 * Dagger factory for PassportDetectorAdapter: get delegates to createAdapter, which builds a new
 * adapter from a detector supplied by the provider at each call.
 */
package com.cyvaren.mobile.sdk.detection;

import com.cyvaren.kmc.ken.engines.IPassportDetector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PassportDetectorAdapterFactory
implements Factory {

	@Override
	public Object get() {
		return createAdapter();
	}

	private final Provider<IPassportDetector> detectorProvider;

	public PassportDetectorAdapterFactory(Provider<IPassportDetector> detectorProvider) {
		this.detectorProvider = detectorProvider;
	}

	public PassportDetectorAdapter createAdapter() {
		// Each adapter owns its detector, since its cleanup destroys it.
		return new PassportDetectorAdapter(detectorProvider.get());
	}

	public static PassportDetectorAdapterFactory create(Provider<IPassportDetector> detectorProvider) {
		return new PassportDetectorAdapterFactory(detectorProvider);
	}
}
