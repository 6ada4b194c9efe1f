package com.cyvaren.mobile.sdk.detection;

import com.cyvaren.mobile.sdk._internal.impl.detection.FixedAspectRatioDetector;

import o.BindingFactory;
import o.DependencyProvider;

public final class FixedAspectRatioDetectorAdapterFactory
implements BindingFactory {

	@Override
	public Object get() {
		return createAdapter();
	}

	private final DependencyProvider<FixedAspectRatioDetector> detectorProvider;

	public FixedAspectRatioDetectorAdapterFactory(DependencyProvider<FixedAspectRatioDetector> detectorProvider) {
		this.detectorProvider = detectorProvider;
	}


	public FixedAspectRatioDetectorAdapter createAdapter() {
		return new FixedAspectRatioDetectorAdapter(detectorProvider.get());
	}

	public static FixedAspectRatioDetectorAdapterFactory create(DependencyProvider<FixedAspectRatioDetector> detectorProvider) {
		return new FixedAspectRatioDetectorAdapterFactory(detectorProvider);
	}
}
