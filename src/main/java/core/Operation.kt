package core

/**
 * A step run on a target that may be part of a larger atomic change, as LazyValue decides one once.
 */
abstract class Operation {
    abstract fun perform(target: Any?): Any?

    abstract fun lazyValue(): LazyValue<*>?
}
