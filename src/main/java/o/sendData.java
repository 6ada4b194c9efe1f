package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class sendData {
    private static final Scheduler CardSelected = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return GradientCard0();
        }

        public Scheduler GradientCard0() throws Exception {
            return sendData.GradientCard0.CardSelected;
        }
    });

    static final class GradientCard0 {
        static final Scheduler CardSelected = AndroidSchedulers.from(Looper.getMainLooper(), false);
    }

    public static final Scheduler GradientDnsDTO() {
        return RxAndroidPlugins.onMainThreadScheduler(CardSelected);
    }
}
