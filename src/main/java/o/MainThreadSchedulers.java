package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainThreadSchedulers {
    private static final Scheduler MAIN_THREAD = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return mainScheduler();
        }

        public Scheduler mainScheduler() throws Exception {
            return MainThreadSchedulers.MainHolder.DEFAULT;
        }
    });

    static final class MainHolder {
        static final Scheduler DEFAULT = AndroidSchedulers.from(Looper.getMainLooper(), false);
    }

    public static final Scheduler mainThread() {
        return RxAndroidPlugins.onMainThreadScheduler(MAIN_THREAD);
    }
}
