/*
 * Lazily builds one process-wide holder whose delegate comes from DelegateFactory, using the
 * application context of the first caller's context; later calls ignore their argument.
 */
package app;

import android.content.Context;

import o.AdOverlayInfoParcel;

public final class SingletonDelegateHolder extends DelegateHolder {
    private static SingletonDelegateHolder instance;
    private Context appContext;

    private SingletonDelegateHolder(Context context) {
        this.appContext = context;
    }

    public static SingletonDelegateHolder getInstance(Context context) {
        if (instance == null) {
            // The saved state is restored once the instance has been initialized.
            AdOverlayInfoParcel saved = AdOverlayInfoParcel.replaceNotifier((AdOverlayInfoParcel) null);
            SingletonDelegateHolder holder = new SingletonDelegateHolder(context.getApplicationContext());
            // The instance is published before init runs, so a getInstance call made during init
            // returns this holder rather than building another one.
            instance = holder;
            holder.init();
            AdOverlayInfoParcel.replaceNotifier(saved);
        }
        return instance;
    }

    private void init() {
        this.delegate = DelegateFactory.create(this.appContext);
    }
}
