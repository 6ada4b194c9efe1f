/*
 * Abstracts the thread on which EventBus delivers events: isCurrentThread says whether the caller
 * runs on that thread, and createHandler builds the Poster that delivers there. LooperBased ties
 * both answers to the one Looper it is given.
 */
package o;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.Poster;

public interface MainThreadSupport {

    public static class LooperBased implements MainThreadSupport {
        private final Looper looper;

        public LooperBased(Looper looper) {
            this.looper = looper;
        }

        @Override
        public boolean isCurrentThread() {
            // Identity check: myLooper returns null on a thread without a Looper, so such threads
            // always get false here.
            return this.looper == Looper.myLooper();
        }

        @Override
        public Poster createHandler(EventBus callback) {
            return new HandlerPoster(callback, this.looper, 10);
        }
    }

    Poster createHandler(EventBus getserverclientid);

    boolean isCurrentThread();
}
