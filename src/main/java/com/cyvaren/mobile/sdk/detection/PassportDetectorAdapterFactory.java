package com.cyvaren.mobile.sdk.detection;

import com.cyvaren.kmc.ken.engines.IPassportDetector;

import o.BindingFactory;
import o.DependencyProvider;

public final class PassportDetectorAdapterFactory
implements BindingFactory {

	@Override
	public Object get() {
		return createAdapter();
	}

	private final DependencyProvider<IPassportDetector> detectorProvider;

	public PassportDetectorAdapterFactory(DependencyProvider<IPassportDetector> detectorProvider) {
		this.detectorProvider = detectorProvider;
	}

	public PassportDetectorAdapter createAdapter() {
		return new PassportDetectorAdapter(detectorProvider.get());
	}

	public static PassportDetectorAdapterFactory create(DependencyProvider<IPassportDetector> detectorProvider) {
		return new PassportDetectorAdapterFactory(detectorProvider);
	}
}
