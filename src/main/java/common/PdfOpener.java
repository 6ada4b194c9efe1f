/*
 * Lazily creates a single PdfOpener bound to the application context. It is attached to the
 * CustomApplication_ instance before setUp runs.
 */
package common;

import android.content.Context;

import br.com.daldadex.pf.CustomApplication_;
import o.AdOverlayInfoParcel;

public final class PdfOpener extends BaseOpener {

    private Context context;
    private static PdfOpener instance;

    private PdfOpener(Context context) {

        this.context = context;

    }

    public static PdfOpener getInstance(Context context) {

        if (instance == null) {

            // The notifier is cleared while the instance is built and initialized, then the
            // previous one is put back.
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier((AdOverlayInfoParcel) null);
            instance = new PdfOpener(context.getApplicationContext());
            instance.init();
            AdOverlayInfoParcel.replaceNotifier(previous);
        }

        return instance;

    }

    private void init() {

        // The application must be assigned before setUp runs.
        super.application = CustomApplication_.getInstance();
        super.setUp();

    }
}
