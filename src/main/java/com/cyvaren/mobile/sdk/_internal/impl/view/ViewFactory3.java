package com.cyvaren.mobile.sdk._internal.impl.view;

import android.content.Context;

import o.DeviceHardwareModel;
import common.InstanceFactory;

/**
 * Builds a new GuidingLineView on every call, fetching the context from the supplier each time
 * rather than holding one.
 */
public final class ViewFactory3 implements InstanceFactory {
    private final DeviceHardwareModel<Context> contextSupplier;

    @Override
    public Object get() {
        return createView();
    }

    public ViewFactory3(DeviceHardwareModel<Context> supplier) {
        contextSupplier = supplier;
    }

    public GuidingLineView createView() {
        return new GuidingLineView(contextSupplier.get());
    }

    public static ViewFactory3 create(DeviceHardwareModel<Context> supplier) {
        return new ViewFactory3(supplier);
    }
}
