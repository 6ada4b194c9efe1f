/*
 * Keeps one shared instance, created lazily by getInstance with the application context, whose
 * application field comes from CustomApplication_.
 */
package o;

import android.content.Context;

import br.com.daldadex.pf.CustomApplication_;

public final class PFMMyFinancesResponseWrapper extends ApplicationBean {

    private Context context;
    private static PFMMyFinancesResponseWrapper instance;

    private PFMMyFinancesResponseWrapper(Context context) {
        this.context = context;
    }

    public static PFMMyFinancesResponseWrapper getInstance(Context context) {
        if (instance == null) {
            // The ViewNotifier is set to null during creation and restored afterwards; later calls
            // ignore their context.
            ViewNotifier previousNotifier = ViewNotifier.replace((ViewNotifier) null);
            instance = new PFMMyFinancesResponseWrapper(context.getApplicationContext());
            instance.init();
            ViewNotifier.replace(previousNotifier);
        }

        return instance;
    }

    private void init() {
        this.application = CustomApplication_.getInstance();
    }
}
