package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

public final class ContextViewProvider implements Factory {
    private final DeviceHardwareModel<Context> contextProvider;

    public ContextViewProvider(DeviceHardwareModel<Context> provider) {
        this.contextProvider = provider;
    }

    public ViewModel provideViewModel() {
        return new ViewModel(this.contextProvider.get());
    }

    public static ContextViewProvider create(DeviceHardwareModel<Context> provider) {
        return new ContextViewProvider(provider);
    }

    @Override
    public Object get() {
        return provideViewModel();
    }
}
