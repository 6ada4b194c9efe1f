/*
 * Holds request settings, a list of CredentialsApi entries and an executor, and resolves the
 * RequestBuilder and AccountTypes to use. getBuilder falls back to RequestBuilder.Fallback when no
 * builder is set. getAccountTypes prefers a value already set, and otherwise builds one backed by
 * the main looper when Credentials reports it is available.
 */
package o;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AccountTypesProvider {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    RequestBuilder builder;
    AccountTypes accountTypes;
    boolean cacheEnabled = true;
    boolean retryEnabled = true;
    boolean logEnabled = true;
    boolean trackingEnabled = true;
    boolean strict = true;
    List<CredentialsApi> apis;
    boolean authenticated;
    boolean recovering;
    boolean checked;
    /**
     * Defaults to one cached thread pool, shared by every instance through the static EXECUTOR.
     */
    ExecutorService executorService = EXECUTOR;

    AccountTypesProvider() {
    }

    RequestBuilder getBuilder() {
        return this.builder != null?this.builder:RequestBuilder.Fallback.get();
    }

    AccountTypes getAccountTypes() {
        if (this.accountTypes != null) {
            return this.accountTypes;
        }
        AccountTypes.LooperBacked looperBacked = null;
        if (Credentials.isAvailable()) {
            Object looper = getMainLooper();
            if (looper != null) {
                looperBacked = new AccountTypes.LooperBacked((Looper) looper);
            }
        }
        // Null when Credentials is unavailable, or when Looper.getMainLooper returned null or
        // threw a RuntimeException.
        return looperBacked;
    }

    static Object getMainLooper() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
