@file:JvmName("DebugStrings")

package o

import kotlin.coroutines.Continuation

/**
 * Returns the identity hash code of this object as a hex string.
 */
public fun Any.hexAddress(): String = Integer.toHexString(System.identityHashCode(this))

/**
 * Describes this continuation for debugging. Falls back to the class name and identity
 * when the continuation's own [toString] fails.
 */
public fun Continuation<*>.toDebugString(): String =
    if (this is ScheduledContinuation<*>) {
        this.toString()
    } else {
        runCatching {
            this.toString() + "@" + hexAddress()
        }.getOrElse {
            this.javaClass.name + "@" + hexAddress()
        }
    }

/**
 * Returns the simple name of this instance's class.
 */
public fun Any.classSimpleName(): String {
    return this.javaClass.simpleName
}
