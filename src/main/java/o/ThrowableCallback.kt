package o

// Base for callbacks that receive a Throwable.
public abstract class ThrowableCallback : CallbackBase(), Invokable<Throwable, HandlerResult> {
    public abstract fun handle(cause: Throwable)
}
