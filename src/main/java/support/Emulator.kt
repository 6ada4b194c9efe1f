/*
 * Abstract base that joins a ViewElement, built with an optional continuation, to a fixed arity.
 * toString renders lambda text when completion is null, otherwise defers to the parent.
 */
package support

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection
import o.ViewElement

internal abstract class Emulator(override val arity: Int, queue: Continuation<Any?>?) : ViewElement(queue), FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
