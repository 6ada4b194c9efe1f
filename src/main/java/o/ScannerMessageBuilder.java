/*
 * Message builder for ScannerMessage that starts from ScannerMessage.DEFAULT_INSTANCE. Both
 * constructors behave the same way; the second only takes a Kotlin DefaultConstructorMarker.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode.zznc;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScannerMessageBuilder
        extends com.google.android.gms.internal.mlkit_vision_barcode.zzlu<
        ScannerMessage, ScannerMessageBuilder>
        implements zznc {

    private ScannerMessageBuilder() {
        super(ScannerMessage.DEFAULT_INSTANCE);
    }

    ScannerMessageBuilder(DefaultConstructorMarker marker) {
        super(ScannerMessage.DEFAULT_INSTANCE);
    }

}
