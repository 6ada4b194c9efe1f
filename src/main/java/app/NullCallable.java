/*
 * Shared Callable whose call reads MobileVisionBase.zza_3, discards the value, and returns null.
 */
package app;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    /**
     * The private constructor means callers reuse this instance instead of building their own.
     */
    public static final Callable INSTANCE = new NullCallable();

    private NullCallable() {
    }

    @Override
    public final Object call() {
        int i = MobileVisionBase.zza_3;
        return null;
    }
}
