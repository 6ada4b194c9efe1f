/*
 * Dagger factory for DocumentDetectorAdapter: get delegates to createAdapter, which pulls a
 * DocumentDetector from the provider and wraps it in a new adapter every call.
 */
package com.cyvaren.mobile.sdk.detection;

import com.cyvaren.kmc.ken.engines.DocumentDetector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentDetectorAdapterFactory
implements Factory {

	@Override
	public Object get() {
		return createAdapter();
	}

	private final Provider<DocumentDetector> detectorProvider;

	public DocumentDetectorAdapterFactory(Provider<DocumentDetector> detectorProvider) {
		this.detectorProvider = detectorProvider;
	}


	public DocumentDetectorAdapter createAdapter() {
		return new DocumentDetectorAdapter(detectorProvider.get());
	}

	public static DocumentDetectorAdapterFactory create(Provider<DocumentDetector> detectorProvider) {
		// Static helper matching the constructor, so callers can build the factory without naming
		// it directly.
		return new DocumentDetectorAdapterFactory(detectorProvider);
	}
}
