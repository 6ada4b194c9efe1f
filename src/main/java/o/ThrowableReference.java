package o;

import io.reactivex.internal.util.ExceptionHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one Throwable reference. Adding and taking go through ExceptionHelper.
 */
public final class ThrowableReference extends AtomicReference<Throwable> {

    /**
     * Changing this value stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 3949248817947090603L;

    public boolean addThrowable(Throwable t) {
        return ExceptionHelper.addThrowable(this, t);
    }

    public Throwable takeThrowable() {
        return ExceptionHelper.terminate(this);
    }
}
