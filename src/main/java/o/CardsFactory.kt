/*
 * Registers the two credit-card factories on a Koin Module when invoked as a one-argument
 * function. invoke casts its argument to Module and passes it to declareCards, which adds
 * OpenCreditCards built by OpenCardsFactory and CollapsedCreditCards built by
 * CollapsedCardsFactory, both without a qualifier. The null-check message comes from decode, which
 * combines each input char with a rolling key stream and the key fields set by initKeys.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Intrinsics
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

internal object CardsFactory : Lambda<Any?>(1), Function1<Any?, Any?> {
    private var charKey: Char = '\u0000'
    private var counter: Int = 0
    private var intKey: Int = 0
    private var longKey: Long = 0L
    private var seed: Int = 1

    init {
        initKeys()
        seed = (counter + 3) % 128
    }

    override fun invoke(o1: Any?): Any? {
        val i = seed + 93
        counter = i % 128
        // Throws ClassCastException if the argument is not a Module.
        declareCards(o1 as Module)
        val href = Unit
        if (i % 2 != 0) {
            (null as CardsFactory?)!!.hashCode()
        }
        counter = (seed + 107) % 128
        return href
    }

    fun declareCards(millis: Module) {
        val cs = charArrayOf()
        val cs1 = charArrayOf()
        val c = Color.green(0).toChar()
        val minVolume = AudioTrack.getMinVolume()
        Intrinsics.checkNotNull(millis,
            decode(cs, cs1, c, if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1, charArrayOf())
                .intern())
        val key: Qualifier? = null
        // A Koin factory definition yields a new instance on every request.
        millis.factory<OpenCreditCards>(key, OpenCardsFactory)
        millis.factory<CollapsedCreditCards>(null, CollapsedCardsFactory)
        counter = (seed + 115) % 128
    }

    // Decodes an obfuscated string constant.
    private fun decode(
        cs: CharArray,
        cs1: CharArray,
        c: Char,
        i: Int,
        cs2: CharArray,
    ): String {
        counter = (seed + 23) % 128
        val cs3: CharArray = cs1.clone()
        val cs4: CharArray = cs2.clone()
        cs3[0] = (c.code xor cs3[0].code).toChar()
        cs4[2] = (cs4[2].code + i).toChar()
        val length: Int = cs.size
        val cs5: CharArray = CharArray(length)
        counter = (seed + 45) % 128
        for (i3 in 0..length - 1) {
            KeyStream.advance(cs3, cs4, i3)
            // Each output char XORs the input with key-stream slot (i3 + 3) % 4 after
            // KeyStream.advance updates it, then with the three key fields; toInt().toChar() keeps
            // the low 16 bits.
            cs5[i3] = (cs[i3].code.toLong() xor cs3[(i3 + 3) % 4].code.toLong() xor longKey xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
        }
        return String(cs5)
    }

    /**
     * Called from init, so the keys are in place before any decode call.
     */
    internal fun initKeys() {
        longKey = 0L
        intKey = 0
        charKey = '\u9e28'
    }
}
