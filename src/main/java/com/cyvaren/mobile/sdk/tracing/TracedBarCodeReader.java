package com.cyvaren.mobile.sdk.tracing;

import com.cyvaren.kmc.ken.engines.data.BarCodeResult;
import com.cyvaren.kmc.ken.engines.data.BarCodeType;
import com.cyvaren.kmc.ken.engines.data.Image;
import com.cyvaren.mobile.sdk.barcode.BarCodeReader2;

import java.util.Set;

import bolts.Task;

public class TracedBarCodeReader implements BarCodeReader2 {

    private final BarCodeReader2 delegate;

    public TracedBarCodeReader(BarCodeReader2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Task<BarCodeResult> decode(Image image, Set<BarCodeType> barCodeTypeSet) {
        // delegate.decode runs first, as an argument, so trace receives its finished result, not a
        // Task. The label is the delegate's class name.
        return new Tracer<Task<BarCodeResult>>().trace(delegate.getClass().getSimpleName() + ".read()", delegate.decode(image, barCodeTypeSet));
    }

}
