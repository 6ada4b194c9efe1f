package o

// Base for callbacks that receive a Throwable.
public abstract class ThrowableCallback : CallbackBase(), Function1<Throwable, HandlerResult> {
    public abstract fun handle(cause: Throwable)
}
