/*
 * Defines three continuation objects, each tied to one Repository entry point, that store the
 * value delivered on resumption and call back into Repository through its access helpers. Each
 * invokeSuspend sets the sign bit of label before re-entering, so the label differs from any
 * non-negative state number stored in it earlier.
 */
package o

import kotlin.coroutines.Continuation

internal class FirstCallContinuation(private val repository: Repository, data: Continuation<Any?>?) : ContinuationBase(data) {
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(data: Any?): Any? {
        this.result = data
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits that hold
        // the saved state number.
        this.label = this.label or Integer.MIN_VALUE
        return Repository.`access$10600`(repository, null, this)
    }
}

internal class SecondCallContinuation(private val repository: Repository, data: Continuation<Any?>?) : ContinuationBase(data) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(data: Any?): Any? {
        this.result = data
        this.label = this.label or Integer.MIN_VALUE
        return Repository.`access$6200`(repository, null, this)
    }
}

internal class ThirdCallContinuation(private val repository: Repository, data: Continuation<Any?>?) : ContinuationBase(data) {
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(data: Any?): Any? {
        this.result = data
        this.label = this.label or Integer.MIN_VALUE
        return Repository.`access$8200`(repository, null, this)
    }
}
