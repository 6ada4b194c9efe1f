/*
 * Delivers the outcome of a typeface load to a callback on the Handler's thread: dispatch posts
 * onTypefaceLoaded with the typeface when data.Data() is true, and onTypefaceFailed with the error
 * code otherwise.
 */
package o;

import android.graphics.Typeface;
import android.os.Handler;

class ResultDispatcher {

    private final TypefaceLoader.Callback listener;
    private final Handler handler;

    ResultDispatcher(TypefaceLoader.Callback listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    private void notifyTypeface(final Typeface typeface) {
        final TypefaceLoader.Callback listener = this.listener;

        // Posting means the callback runs later on the handler's thread, never inside dispatch
        // itself.
        handler.post(new Runnable() {
            @Override public void run() {
                listener.onTypefaceLoaded(typeface);
            }
        });
    }

    private void notifyError(final int error) {
        final TypefaceLoader.Callback listener = this.listener;

        handler.post(new Runnable() {
            @Override public void run() {
                listener.onTypefaceFailed(error);
            }
        });
    }

    void dispatch(MediaSessionCompat$Callback.Data data) {
        if (data.Data()) {
            notifyTypeface(data.Data);
            return;
        }

        notifyError(data.GradientCard1);
    }
}
