/*
 * Holds an options value that subclasses assign, and returns it through requireOptions only after
 * it has been set, failing otherwise.
 */
package o

import core.LazyValue
import kotlin.jvm.internal.Intrinsics

abstract class MuteThisAdReason {
    @JvmField
    var options: LazyValue<*>? = null

    fun requireOptions(): LazyValue<*>? {
        val itemStates = options
        if (itemStates == null) {
            Intrinsics.throwUninitializedPropertyAccessException("atomicOp")
        }
        return itemStates
    }
}
