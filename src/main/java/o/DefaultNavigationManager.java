/*
 * Picks an executor: a non-null argument is returned as is, and only a null argument makes it
 * fetch one from the stored Provider, once per such call.
 */
package o;

import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;

public class DefaultNavigationManager {
    private final Provider<? extends Executor> executorProvider;

    public Executor getExecutor(Executor executor) {
        return executor != null ? executor : this.executorProvider.get();
    }

    public DefaultNavigationManager(Provider<? extends Executor> provider) {
        this.executorProvider = provider;
    }
}
