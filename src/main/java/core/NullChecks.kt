package core

import kotlin.jvm.internal.Intrinsics

/**
 * The null checks that the Kotlin compiler places at the start of public functions and after
 * platform calls, called by name: each hands the value to the matching Kotlin intrinsic, which
 * throws a NullPointerException naming the parameter or expression when the value is null.
 */
object NullChecks {

    @JvmStatic
    fun checkParameter(value: Any?, name: String) {
        Intrinsics.checkNotNullParameter(value, name)
    }

    @JvmStatic
    fun checkValue(value: Any?, expression: String) {
        Intrinsics.checkNotNullExpressionValue(value, expression)
    }
}
