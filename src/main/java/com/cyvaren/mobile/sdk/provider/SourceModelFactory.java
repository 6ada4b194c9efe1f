/*
 * Stateless factory that returns a new SourceModel on each get, createModel or newModel call.
 * getInstance returns the single shared factory.
 */
package com.cyvaren.mobile.sdk.provider;

import androidx.core.util.Supplier;

public final class SourceModelFactory implements Supplier {
	private static final SourceModelFactory instance = new SourceModelFactory();

	@Override public Object get() {
		return createModel();
	}

	public SourceModel createModel() {
		return new SourceModel();
	}

	public static SourceModelFactory getInstance() {
		return instance;
	}

	public static SourceModel newModel() {
		return new SourceModel();
	}
}
