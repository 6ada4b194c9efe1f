/*
 * Message type built on the ML Kit barcode zzlx base, with one shared DEFAULT_INSTANCE that is
 * registered with the base when the class loads. zzb turns a method code into message info, a new
 * instance, a builder or the default instance. The fields start at fixed defaults such as 320, 2,
 * 4, 10, 0.05f and 0.5f.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode.zzlc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzlx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmc;
import com.google.android.gms.internal.mlkit_vision_barcode.zznc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzou;

public final class SslWebViewException extends zzlx<SslWebViewException, openPDFFileFromBase64> implements zznc {
    static final SslWebViewException DEFAULT_INSTANCE = new SslWebViewException();
    private BaseItauWebView zzj;
    private int zzb;
    private zzlc zzf = zzlc.zzb;
    private float zzi = 0.05f;
    private String zze = "";
    private zzmc zzk = zzm();
    private int zzn = 320;
    private int zzp = 2;
    private int zzo = 4;
    private int zzl = 1;
    private int zzg = 10;
    private float zzh = 0.5f;
    private zzou zzm;

    static {
        // Registration runs in the static block, so the default exists before any lookup by class.
        zzlx.zzj(SslWebViewException.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from zzb or the default.
     */
    private SslWebViewException() {
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzlx
    public final Object zzb(int method, Object firstArgument, Object secondArgument) {
        // Codes are shifted down by one: method 3 returns info built from DEFAULT_INSTANCE with
        // thirteen empty strings, 4 returns a new instance, 5 returns a builder made with null,
        // and any other code returns DEFAULT_INSTANCE.
        int index = method - 1;
        if (index == 2) {
            return zzk(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});
        } else if (index == 3) {
            return new SslWebViewException();
        } else {
            if (index == 4) {
                return new openPDFFileFromBase64(null);
            }
            return DEFAULT_INSTANCE;
        }
    }
}
