/*
 * Dagger factory for AccessibilityAnnouncer: get delegates to newAnnouncer, which builds a new
 * announcer from a context taken from the provider on every call.
 */
package com.cyvaren.mobile.sdk.accessibility;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccessibilityAnnouncerFactory
implements Factory {

	@Override
	public Object get() {
		return newAnnouncer();
	}

	private final Provider<Context> contextProvider;

	public AccessibilityAnnouncerFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public AccessibilityAnnouncer newAnnouncer() {
		// The provider is queried on each call, so each announcer gets whatever context it
		// supplies at that moment.
		return new AccessibilityAnnouncer(contextProvider.get());
	}

	public static AccessibilityAnnouncerFactory create(Provider<Context> contextProvider) {
		return new AccessibilityAnnouncerFactory(contextProvider);
	}
}
