package com.cyvaren.mobile.sdk.accessibility;

import android.content.Context;

import o.BindingFactory;
import javax.inject.Provider;

public final class AccessibilityAnnouncerFactory
implements BindingFactory {

	@Override
	public Object get() {
		return newAnnouncer();
	}

	private final Provider<Context> contextProvider;

	public AccessibilityAnnouncerFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public AccessibilityAnnouncer newAnnouncer() {
		return new AccessibilityAnnouncer(contextProvider.get());
	}

	public static AccessibilityAnnouncerFactory create(Provider<Context> contextProvider) {
		return new AccessibilityAnnouncerFactory(contextProvider);
	}
}
