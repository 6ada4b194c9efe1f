package com.cyvaren.mobile.sdk._internal.impl.extraction.rtti;

import com.cyvaren.mobile.sdk._internal.IImageToByteArray;

import o.DeviceHardwareModel;
import dagger.internal.Factory;

public final class RttiServerExtractorFactory implements Factory {
    private final DeviceHardwareModel<IImageToByteArray> imageConverterProvider;
    private final DeviceHardwareModel<RttiRequestSender> requestSenderProvider;

    @Override
    public Object get() {
        return createExtractor();
    }

    public RttiServerExtractorFactory(DeviceHardwareModel<IImageToByteArray> imageConverterProvider, DeviceHardwareModel<RttiRequestSender> requestSenderProvider) {
        this.imageConverterProvider = imageConverterProvider;
        this.requestSenderProvider = requestSenderProvider;
    }

    public RttiServerExtractor createExtractor() {
        return new RttiServerExtractor(this.imageConverterProvider.get(), this.requestSenderProvider.get());
    }

    public static RttiServerExtractorFactory of(DeviceHardwareModel<IImageToByteArray> imageConverterProvider, DeviceHardwareModel<RttiRequestSender> requestSenderProvider) {
        return new RttiServerExtractorFactory(imageConverterProvider, requestSenderProvider);
    }
}
