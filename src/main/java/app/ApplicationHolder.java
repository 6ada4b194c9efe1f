/*
 * Keeps one lazily created holder that is bound to the application context. On first access it
 * sets `application` from `CustomApplication_` and runs `afterInject()`, with
 * `AdOverlayInfoParcel`'s notifier detached for the duration. Later calls return the same instance
 * and ignore their context argument.
 */
package app;

import android.content.Context;

import br.com.daldadex.pf.CustomApplication_;
import o.AdOverlayInfoParcel;

public final class ApplicationHolder extends ApplicationBean {
    private static ApplicationHolder instance;
    private Context appContext;

    private ApplicationHolder(Context context) {
        appContext = context;
    }

    public static ApplicationHolder getInstance(Context context) {
        if (instance == null) {
            // Detach any active notifier while the singleton is created
            AdOverlayInfoParcel parcel = AdOverlayInfoParcel.replaceNotifier((AdOverlayInfoParcel) null);
            // The application context is stored rather than the caller's context, so the singleton
            // never keeps an Activity alive.
            instance = new ApplicationHolder(context.getApplicationContext());
            instance.init();
            // Putting back the saved notifier leaves the caller's notifier state as it was before
            // the first access.
            AdOverlayInfoParcel.replaceNotifier(parcel);
        }
        return instance;
    }

    private void init() {
        // `application` is assigned before `afterInject()`, so that superclass hook already sees
        // it set.
        application = CustomApplication_.getInstance();
        afterInject();
    }
}
