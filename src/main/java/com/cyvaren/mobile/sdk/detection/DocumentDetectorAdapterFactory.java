package com.cyvaren.mobile.sdk.detection;

import com.cyvaren.kmc.ken.engines.DocumentDetector;

import o.BindingFactory;
import o.DependencyProvider;

public final class DocumentDetectorAdapterFactory
implements BindingFactory {

	@Override
	public Object get() {
		return createAdapter();
	}

	private final DependencyProvider<DocumentDetector> detectorProvider;

	public DocumentDetectorAdapterFactory(DependencyProvider<DocumentDetector> detectorProvider) {
		this.detectorProvider = detectorProvider;
	}


	public DocumentDetectorAdapter createAdapter() {
		return new DocumentDetectorAdapter(detectorProvider.get());
	}

	public static DocumentDetectorAdapterFactory create(DependencyProvider<DocumentDetector> detectorProvider) {
		return new DocumentDetectorAdapterFactory(detectorProvider);
	}
}
