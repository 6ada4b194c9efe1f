/*
 * Provides a one-argument function whose invoke casts its argument to Boolean and returns it
 * unchanged.
 */
package o

import kotlin.jvm.internal.Lambda

class AccountInfo {
    object IdentityFunction : Lambda<Any>(1), Function1<Any?, Any> {
        fun passThrough(bool: Boolean): Boolean {
            return bool
        }

        override fun invoke(obj: Any?): Any {
            return passThrough(obj as Boolean)
        }
    }
}
