package com.cyvaren.mobile.sdk.detection;

import com.cyvaren.kmc.ken.engines.ICheckDetector;

import o.BindingFactory;
import o.DependencyProvider;

public final class CheckDetectorAdapterFactory
implements BindingFactory {

	@Override
	public Object get() {
		return createAdapter();
	}

	private final DependencyProvider<ICheckDetector> detectorProvider;

	public CheckDetectorAdapterFactory(DependencyProvider<ICheckDetector> detectorProvider) {
		this.detectorProvider = detectorProvider;
	}

	public CheckDetectorAdapter createAdapter() {
		return new CheckDetectorAdapter(detectorProvider.get());
	}

	public static CheckDetectorAdapterFactory create(DependencyProvider<ICheckDetector> detectorProvider) {
		return new CheckDetectorAdapterFactory(detectorProvider);
	}
}
