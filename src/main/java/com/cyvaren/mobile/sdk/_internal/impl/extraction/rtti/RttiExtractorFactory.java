package com.cyvaren.mobile.sdk._internal.impl.extraction.rtti;

import com.cyvaren.mobile.sdk._internal.IImageToByteArray;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

public final class RttiExtractorFactory implements Factory {
    private final DeviceHardwareModel<IImageToByteArray> imageConverterProvider;

    @Override
    public Object get() {
        return createExtractor();
    }

    public RttiExtractorFactory(DeviceHardwareModel<IImageToByteArray> imageConverterProvider) {
        this.imageConverterProvider = imageConverterProvider;
    }

    public RttiExtractor createExtractor() {
        return new RttiExtractor(this.imageConverterProvider.get());
    }

    public static RttiExtractorFactory of(DeviceHardwareModel<IImageToByteArray> imageConverterProvider) {
        return new RttiExtractorFactory(imageConverterProvider);
    }
}
