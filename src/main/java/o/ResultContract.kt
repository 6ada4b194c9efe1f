/*
 * Turns an input into an Intent and parses a result code plus optional Intent back into an output.
 * getSynchronousResult returns null by default, and subclasses may override it to hand back a
 * value wrapped in SynchronousResult.
 */
package o

import android.content.Context
import android.content.Intent

abstract class ResultContract<I, out O> {
    class SynchronousResult<T>(private val value: T) {
        fun getValue(): T {
            return value
        }
    }

    abstract fun createIntent(context: Context, input: I): Intent

    open fun getSynchronousResult(
        context: Context,
        input: I
    ): SynchronousResult<@UnsafeVariance O>? {
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): @UnsafeVariance O?
}
