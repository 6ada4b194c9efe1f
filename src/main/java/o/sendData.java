package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class sendData {
    private static final publishNewSessionStarted CardSelected = pauseDispatchers.Data(new Callable<publishNewSessionStarted>() {
        @Override
        public publishNewSessionStarted call() throws Exception {
            return GradientCard0();
        }

        public publishNewSessionStarted GradientCard0() throws Exception {
            return sendData.GradientCard0.CardSelected;
        }
    });

    static final class GradientCard0 {
        static final publishNewSessionStarted CardSelected = new resumeDispatchers(new Handler(Looper.getMainLooper()), false);
    }

    public static final publishNewSessionStarted GradientDnsDTO() {
        return pauseDispatchers.Data(CardSelected);
    }
}
