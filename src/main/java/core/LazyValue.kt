/*
 * Keeps one decided value for every caller of perform, settled once by a compare-and-set on
 * _consensus, which starts at the NO_DECISION marker. perform calls create only while no value is
 * decided, lets tryInit keep whichever value was written first, and then passes that value to
 * store.
 */
package core

import app.DebugFlags
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class LazyValue<T> : Operation() {

    /**
     * Marked volatile so that a value written by one thread's compare-and-set is seen by later
     * plain reads in perform and tryInit.
     */
    @Volatile
    private var _consensus: Any? = AtomicMarkers.NO_DECISION

    val consensus: Any?
        get() = _consensus

    open fun timeout(): Long {
        return 0L
    }

    abstract fun create(target: T): Any?

    // 아직 결정되지 않은 경우에만 값을 원자적으로 기록하고, 최종적으로 결정된 값을 돌려준다
    fun tryInit(value: Any?): Any? {
        try {
            // If the marker itself were stored, every reader would still see no decision, so it is
            // rejected when debug assertions are on.
            if (DebugFlags.assertionsEnabled() && value === AtomicMarkers.NO_DECISION) {
                throw AssertionError()
            }

            val newInstance = _consensus

            if (newInstance !== AtomicMarkers.NO_DECISION) return newInstance

            if (consensusUpdater.compareAndSet(this, AtomicMarkers.NO_DECISION, value)) return value

            // Reached when another thread's compare-and-set succeeded first, so that thread's
            // value is returned instead.
            return _consensus
        } catch (undeclared: Throwable) {
            throw undeclared
        }

    }

    abstract fun store(target: T, result: Any?)


    final override fun perform(target: Any?): Any? {
        var result = _consensus

        if (result === AtomicMarkers.NO_DECISION) {
            // Several threads can call create at the same time, but tryInit keeps only one of
            // their results.
            val newInstance = tryInit(create(target as T))
            result = newInstance
        }

        store(target as T, result)
        return result
    }

    override fun lazyValue(): LazyValue<*> {
        return this
    }

    companion object {
        private val consensusUpdater: AtomicReferenceFieldUpdater<LazyValue<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(LazyValue::class.java, Any::class.java, "_consensus") as AtomicReferenceFieldUpdater<LazyValue<*>, Any>
    }
}
