package o

import kotlin.jvm.internal.Intrinsics

abstract class MuteThisAdReason {
    @JvmField
    var options: Options<*>? = null

    fun requireOptions(): Options<*>? {
        val itemStates = options
        if (itemStates == null) {
            Intrinsics.throwUninitializedPropertyAccessException("atomicOp")
        }
        return itemStates
    }
}
