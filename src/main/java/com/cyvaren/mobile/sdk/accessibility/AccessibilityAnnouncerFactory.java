package com.cyvaren.mobile.sdk.accessibility;

import android.content.Context;

import o.BindingFactory;
import o.DependencyProvider;

public final class AccessibilityAnnouncerFactory
implements BindingFactory {

	@Override
	public Object get() {
		return newAnnouncer();
	}

	private final DependencyProvider<Context> contextProvider;

	public AccessibilityAnnouncerFactory(DependencyProvider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public AccessibilityAnnouncer newAnnouncer() {
		return new AccessibilityAnnouncer(contextProvider.get());
	}

	public static AccessibilityAnnouncerFactory create(DependencyProvider<Context> contextProvider) {
		return new AccessibilityAnnouncerFactory(contextProvider);
	}
}
