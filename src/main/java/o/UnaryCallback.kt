package o

/**
 * A functional interface (callback) that represents a function with 1 argument.
 */
public fun interface UnaryCallback<in P1, out R> : Function<R> {
    public operator fun invoke(p1: P1): R
}
