/*
 * A one-argument function object that accepts a number, marks coverage entries and returns Unit.
 * The probe array comes from CoverageProbes once, under a name built by decode. decode XORs
 * characters with a key stream and with the three key fields set by initKeys. init sets those
 * fields before the first flags call, so decode sees them.
 */
package o

import android.graphics.Color
import android.view.MotionEvent
import kotlin.jvm.internal.Lambda
import support.CoverageProbes

internal object HrefProvider : Lambda<Any?>(1), Function1<Any?, Any?> {
    private var xorLong: Long = 0
    private var xorInt: Int = 0
    private var slot: Int = 1
    private var xorChar: Char = 0.toChar()
    private var counter: Int = 0
    private var flagCache: BooleanArray? = null

    /**
     * Both branches return Unit; whether slot + 27 is even only decides which probe entry is
     * written. A null or non-numeric argument fails the cast.
     */
    override fun invoke(o1: Any?): Any? {
        val i1 = slot + 27
        counter = i1 % 128
        val result = if (i1 % 2 != 0) {
            val zs = flags()
            updateFlags((o1 as Number).toDouble())
            val href = Unit
            zs[1] = false
            href
        } else {
            val zs = flags()
            updateFlags((o1 as Number).toDouble())
            val href = Unit
            zs[0] = true
            href
        }
        val i2 = counter + 97
        slot = i2 % 128
        if (i2 % 2 == 0) {
            // Always throws ArithmeticException when reached
            val trap = 51 / 0
        }
        return result
    }

    /**
     * d is not read; whether slot + 91 is even only decides which probe entry is written.
     */
    fun updateFlags(d: Double) {
        val i = slot + 91
        counter = i % 128
        if (i % 2 == 0) {
            flags()[1] = true
        } else {
            flags()[0] = false
        }
    }

    // Builds a string by XOR-ing the input with a stepped key stream
    private fun decode(
        cs: CharArray,
        cs1: CharArray,
        c: Char,
        i: Int,
        cs2: CharArray
    ): String {
        counter = (slot + 101) % 128
        // Works on copies, so the caller's key arrays stay unchanged.
        val cs3 = cs1.clone() as CharArray
        val cs4 = cs2.clone() as CharArray
        cs3[0] = (c.code xor cs3[0].code).toChar()
        cs4[2] = cs4[2] + i.toChar().code
        val length = cs.size
        val cs5 = CharArray(length)
        for (i3 in 0 until length) {
            KeyStream.advance(cs3, cs4, i3)
            // Each output character is the input character XOR the key character at (i3 + 3) % 4,
            // then XOR the three key fields, cut back to a char.
            cs5[i3] = ((cs[i3].code xor cs3[(i3 + 3) % 4].code).toLong() xor xorLong xor xorInt.toLong() xor xorChar.code.toLong()).toInt().toChar()
        }
        val s = String(cs5)
        counter = (slot + 29) % 128
        return s
    }

    // Coverage probe array for this class, fetched once and cached
    private fun flags(): BooleanArray {
        val i = slot + 27
        counter = i % 128
        var zs = flagCache
        if (zs == null) {
            val probes: BooleanArray = CoverageProbes.getProbes(
                -4299646927483943518L,
                decode(charArrayOf(), charArrayOf(), (-1 - MotionEvent.axisFromString("")).toChar(), Color.green(0), charArrayOf()).intern(),
                4
            )
            zs = probes
            flagCache = zs
        }
        counter = (slot + 41) % 128
        return zs
    }

    internal fun initKeys() {
        xorLong = 0L
        xorInt = 0
        xorChar = '\udec2'
    }

    init {
        // Must run before flags, because the decode call inside flags reads the key fields.
        initKeys()
        val zs = flags()
        flags()[2] = true
        zs[3] = true
        val i = slot + 115
        counter = i % 128
        if (i % 2 != 0) {
            // Always throws NullPointerException when reached
            (null as Array<Any>?)!!.size
        }
    }
}
