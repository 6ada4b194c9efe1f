package o;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;

public final class ITransmissionResultListener extends Operation {
    final Callable<?> callable;

    public ITransmissionResultListener(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    protected void execute(OperationObserver observer) {
        Cancellation cancellation = Cancellations.create();
        observer.onStart(cancellation);
        try {
            this.callable.call();
        } catch (Throwable th) {
            ErrorChecks.inspect(th);
            if (!cancellation.isCancelled()) {
                observer.onError(th);
            } else {
                RxJavaPlugins.onError(th);
            }
            return;
        }
        if (!cancellation.isCancelled()) {
            observer.onComplete();
        }
    }
}
