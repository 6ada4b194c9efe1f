/*
 * Fetches the device advertising identifier off the main thread and stores it on the application
 * object. doInBackground calls fetchAdId, which calls getAdvertisingId; AsyncTask then passes that
 * string to onPostExecute, which hands it to sendResult. getAdvertisingId returns null below API
 * 19, or when the Play services lookup throws, after logging the error. sendResult stores only
 * non-null values through setAdvertisingId. The static counters stateA and stateB are shared by
 * every instance and by decode.
 */
package common;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Process;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.CustomApplication;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.concurrent.Callable;

public class AdIdTask extends AsyncTask {
    private CustomApplication application;
    private static long keyMultiplier = -3289740026455218229L;
    private static int stateA = 1;
    private static int stateB;
    private static char[] keyTable = {};

    /**
     * Runs on the worker thread; the returned id becomes the argument of onPostExecute.
     */
    @Override
    protected Object doInBackground(Object[] params) {
        int i = stateB + 63;
        stateA = i % 128;
        String adId = fetchAdId(params);
        if (i % 2 == 0) {
            int trap = 4 / 0;
        }
        stateA = (stateB + 69) % 128;
        return adId;
    }

    /**
     * Runs on the main thread after doInBackground finishes, so the application is updated from
     * that thread.
     */
    @Override
    protected void onPostExecute(Object result) {
        stateA = (stateB + 15) % 128;
        sendResult((String) result);
        int i = stateB + 49;
        stateA = i % 128;
        if (i % 2 == 0) {
            int trap = 11 / 0;
        }
    }

    /**
     * The application serves both as the Context for the Play services lookup and as the target of
     * setAdvertisingId.
     */
    public AdIdTask(CustomApplication customApplication) {
        this.application = customApplication;
        prepareCallable();
    }

    /**
     * Synchronized on the task instance, so concurrent callers on the same task run the lookup one
     * at a time.
     */
    private String getAdvertisingId() {
        synchronized (this) {
            // Devices below API 19 get null without contacting Play services.
            if (Build.VERSION.SDK_INT >= 19) {
                AdvertisingIdClient.Info info;
                try {
                    // A blocking call, which is why the lookup is reached from doInBackground
                    // rather than the main thread.
                    info = AdvertisingIdClient.getAdvertisingIdInfo(this.application);
                } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException
                        | IOException e) {
                    Object[] args = new Object[0];
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    // The decode arguments adjust fixed base values by the sign (-1, 0 or 1) of
                    // the global action key timeout and the elapsed CPU time.
                    ErrorLogger.log(e,
                            decode((char) (36902
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    29 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    Drawable.resolveOpacity(0, 0)).intern(), args);
                    // A failed lookup falls through to the null return below, so sendResult leaves
                    // the application untouched.
                    info = null;
                }
                if (info == null) {
                    return null;
                }
                return info.getId();
            }
            return null;
        }
    }

    /**
     * The varargs parameters are ignored; the result comes only from getAdvertisingId.
     */
    protected String fetchAdId(Object... objArr) {
        stateA = (stateB + 87) % 128;
        String adId = getAdvertisingId();
        stateA = (stateB + 119) % 128;
        return adId;
    }

    /**
     * A null id returns early, so the application keeps whatever id it already had.
     */
    protected void sendResult(String str) {
        int i = stateA + 47;
        stateB = i % 128;
        if (str == null) {
            return;
        }
        stateB = (stateA + 25) % 128;
        this.application.setAdvertisingId(str);
        stateB = (stateA + 101) % 128;
    }

    private void prepareCallable() {
        new Callable<String>() {
            public String loadAdId() throws Exception {
                return AdIdTask.this.getAdvertisingId();
            }

            @Override
            public String call() throws Exception {
                return loadAdId();
            }
        };
        int i = stateA + 99;
        stateB = i % 128;
        if (i % 2 != 0) {
            Object[] trap = null;
            int length = trap.length;
        }
    }

    /**
     * Each output character i is keyTable[offset + i] XOR (i * keyMultiplier) XOR key, cut to a
     * char. For i = 0 the product is 0, so the first character is keyTable[offset] ^ key. The
     * product is a long, and the char cast keeps only its low 16 bits.
     */
    private static String decode(char key, int length, int offset) {
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            stateA = (stateB + 83) % 128;
            chars[index] = (char) (int) (keyTable[offset + index] ^ index * keyMultiplier ^ key);
            index++;
            stateB = (stateA + 103) % 128;
        }
        return new String(chars);
    }
}
