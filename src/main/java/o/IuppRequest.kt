/*
 * Builds the Koin module that registers factory definitions for ProgramUserData, PointProgramList
 * and CardPasswordActivity, each backed by the shared instance of its factory lambda. getModule
 * returns the single Module, which is built when IuppRequest is first initialised.
 * FactoryDeclarations.invoke is the module's setup block: it receives the Module being built and
 * runs declareFactories on it. The null-check message there comes from a shift, rotate and reverse
 * decoder. Like the factory classes, the decoder keeps its counters state and seed within 0..127.
 */
package o

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.dsl.module

object IuppRequest {
    /**
     * Koin's module function runs this block right away with createdAtStart false, passing the new
     * Module to FactoryDeclarations.instance.
     */
    private val declaredModule: Module = module(false) { FactoryDeclarations.instance(this) }

    @JvmStatic
    fun getModule(): Module = declaredModule

    private class FactoryDeclarations private constructor() : Lambda<Any?>(1), Function1<Any, Any?> {

        override fun invoke(first: Any): Any? {
            val step = state + 3
            seed = step % 128
            // The argument must be the Module receiver from the module block, otherwise the cast
            // throws.
            declareFactories(first as Module)
            val result = Unit
            val next = state + 87
            seed = next % 128
            return result
        }

        /**
         * Each factory call registers a non-singleton definition with no qualifier. Koin therefore
         * runs the matching lambda again on every request for that type.
         */
        fun declareFactories(region: Module) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            Intrinsics.checkNotNull(region, decode(charArrayOf(), (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 232,
                    60 - AndroidCharacter.getMirror('0').code, 7 - TextUtils.lastIndexOf("", '0', 0, 0), true).intern())
            // The listener variable is reused for all three registrations; each factory's instance
            // field supplies the Function2 Koin will call with a Scope and ParametersHolder.
            var listener: Function2<*, *, *> = UserDataFactory.instance
            region.factory<ProgramUserData>(null, listener)
            listener = PointProgramListFactory.instance
            region.factory<PointProgramList>(null, listener)
            listener = CardPasswordActivityFactory.instance
            region.factory<CardPasswordActivity>(null, listener)
            val step = seed + 37
            state = step % 128
            if (step % 2 != 0) {
                val trap = 11 / 0
            }
        }

        companion object {
            /**
             * keyOffset is subtracted from every shifted character in decode, and initKey sets it
             * before the instance is created.
             */
            private var keyOffset: Int = 137
            private var state: Int = 0
            private var seed: Int = 1
            @JvmField
            val instance: FactoryDeclarations

            init {
                initKey()
                instance = FactoryDeclarations()
                val step = seed + 43
                state = step % 128
            }

            private fun initKey() {
                keyOffset = 137
            }

            // Shifts each char, then optionally rotates and reverses the result.
            private fun decode(encoded: CharArray, shift: Int, length: Int, rotation: Int, reverse: Boolean): String {
                val entryStep = seed + 31
                state = entryStep % 128
                val decoded: CharArray = CharArray(length)
                val count: Int = length

                val sizeStep = seed + 115
                state = sizeStep % 128
                var index: Int = 0
                while (index < count) {
                    val loopStep: Int = state + 73
                    seed = loopStep % 128
                    // Each output char is the code plus shift minus keyOffset, cut to 16 bits by
                    // toChar.
                    decoded[index] = (encoded[index].code + shift).toChar()
                    decoded[index] = (decoded[index].code - keyOffset).toChar()
                    index++
                }
                if (rotation > 0) {
                    val copy: CharArray = CharArray(count)
                    System.arraycopy(decoded, 0, copy, 0, count)
                    System.arraycopy(copy, 0, decoded, count - rotation, rotation)
                    System.arraycopy(copy, rotation, decoded, 0, count - rotation)
                    val rotateStep = seed + 45
                    state = rotateStep % 128
                }
                if (reverse) {
                    val reversed: CharArray = CharArray(count)
                    var position = 0
                    while (position < count) {
                        val reverseStep = seed + 87
                        state = reverseStep % 128
                        reversed[position] = decoded[(count - position) - 1]
                        position++
                    }
                    return String(reversed)
                }
                return String(decoded)
            }
        }
    }
}
