/*
 * Dagger factory for CheckDetectorAdapter: get delegates to createAdapter, which wraps a detector
 * freshly taken from the provider in a new adapter on each call.
 */
package com.cyvaren.mobile.sdk.detection;

import com.cyvaren.kmc.ken.engines.ICheckDetector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckDetectorAdapterFactory
implements Factory {

	@Override
	public Object get() {
		return createAdapter();
	}

	private final Provider<ICheckDetector> detectorProvider;

	public CheckDetectorAdapterFactory(Provider<ICheckDetector> detectorProvider) {
		this.detectorProvider = detectorProvider;
	}

	public CheckDetectorAdapter createAdapter() {
		// Each adapter owns the detector it receives, since cleanup destroys it.
		return new CheckDetectorAdapter(detectorProvider.get());
	}

	public static CheckDetectorAdapterFactory create(Provider<ICheckDetector> detectorProvider) {
		return new CheckDetectorAdapterFactory(detectorProvider);
	}
}
