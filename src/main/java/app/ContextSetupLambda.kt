/*
 * Wraps a Context in a one-argument function that attaches it to a given SetupConfig, then sets
 * newly created SetupOptions on it.
 */
package app

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class ContextSetupLambda(private val context: Context) : Lambda<Unit>(1), Function1<SetupConfig, Unit> {
    override fun invoke(p1: SetupConfig): Unit {
        configure(p1)
        return Unit
    }

    fun configure(config: SetupConfig) {
        config.attachContext(context)
        config.setOptions(SetupOptions.create())
    }

    companion object {
        private val key = 5282027893967888292

        private fun decode(value: CharArray, seed: Int): String {
            // index * seed binds tighter than the infix xor, so at index 0 only the key applies.
            return value.mapIndexed { index, char ->
                ((char.code xor index * seed).toLong() xor key).toInt().toChar()
            }.joinToString("")
        }
    }
}
