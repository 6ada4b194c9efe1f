/*
 * Dagger factory for FixedAspectRatioDetectorAdapter: get delegates to createAdapter, which
 * constructs a new adapter around a detector taken from the provider on each call.
 */
package com.cyvaren.mobile.sdk.detection;

import com.cyvaren.mobile.sdk._internal.impl.detection.FixedAspectRatioDetector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FixedAspectRatioDetectorAdapterFactory
implements Factory {

	@Override
	public Object get() {
		return createAdapter();
	}

	private final Provider<FixedAspectRatioDetector> detectorProvider;

	public FixedAspectRatioDetectorAdapterFactory(Provider<FixedAspectRatioDetector> detectorProvider) {
		this.detectorProvider = detectorProvider;
	}


	public FixedAspectRatioDetectorAdapter createAdapter() {
		// The provider is consulted per call, and the returned adapter takes over cleanup of that
		// detector.
		return new FixedAspectRatioDetectorAdapter(detectorProvider.get());
	}

	public static FixedAspectRatioDetectorAdapterFactory create(Provider<FixedAspectRatioDetector> detectorProvider) {
		return new FixedAspectRatioDetectorAdapterFactory(detectorProvider);
	}
}
