/*
 * Produces PointProgramList instances for Koin from a ProgramRepository found in the supplied
 * scope, after null-checking both arguments with messages built by decode. decode combines each
 * input char with its index, the offset argument and the 64-bit key. It picks an or-and-add form
 * or an xor form by the parity of a counter. invoke casts Koin's arguments and delegates to
 * create, and it shares the state and seed counters kept within 0..127.
 */
package o

import android.media.AudioTrack
import android.view.View
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class PointProgramListFactory private constructor() : Lambda<Any?>(2), Function2<Any, Any, Any?> {


    fun create(first: Scope, second: ParametersHolder): PointProgramList {
        Intrinsics.checkNotNull(first, decode(CharArray(0), 13513 - View.resolveSize(0, 0)).intern())
        val sequence = charArrayOf('\u2222', '\uacd8')
        val minVolume = AudioTrack.getMinVolume()
        Intrinsics.checkNotNull(second, decode(sequence, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 36583).intern())
        var displaysCollector = Reflection.getOrCreateKotlinClass(ProgramRepository::class.java)
        // This is the same lookup as in CardPasswordActivityFactory: by KClass, with no qualifier
        // and no parameters.
        var beaconFence = first.get<ProgramRepository>(displaysCollector, null, null)
        val list = PointProgramList(beaconFence)
        val step = state + 11
        seed = step % 128
        return list
    }


    override fun invoke(first: Any, second: Any): Any? {
        val step = seed + 59
        state = step % 128
        val list: PointProgramList
        if (step % 2 != 0) {
            list = create(first as Scope, second as ParametersHolder)
            val trap = 4 / 0
        } else {
            list = create(first as Scope, second as ParametersHolder)
        }
        val next = state + 65
        seed = next % 128
        if (next % 2 == 0) {
            val trap = 13 / 0
        }
        return list
    }

    companion object {
        private var seed: Int = 1
        private var state: Int = 0
        private var key: Long = -2189903841549868469L
        @JvmField
        val instance: PointProgramListFactory

        init {
            instance = PointProgramListFactory()
            val step = seed + 19
            state = step % 128
            if (step % 2 != 0) {
                val trap = 79 / 0
            }
        }

        private fun decode(sequence: CharArray, offset: Int): String {
            val entryStep = state + 115
            seed = entryStep % 128
            val possaTermTemp = CharArray(sequence.size)
            var index = 0
            while (index < sequence.size) {
                val step = seed + 101
                state = step % 128
                if (step % 2 != 0) {
                    // Odd branch: the char is or-ed with index minus offset, then key is added as
                    // a Long and the low 16 bits are kept. index then jumps by 17, which ends the
                    // loop for any array shorter than 18.
                    possaTermTemp[index] = ((sequence[index].code or (index - offset)).toLong() + key).toInt().toChar()
                    index += 17
                } else {
                    // Even branch: the char is xor-ed with index times offset and then with key,
                    // again keeping the low 16 bits. index then advances by one.
                    possaTermTemp[index] = ((sequence[index].code xor (index * offset)).toLong() xor key).toInt().toChar()
                    index++
                }
            }
            return String(possaTermTemp)
        }

    }
}
