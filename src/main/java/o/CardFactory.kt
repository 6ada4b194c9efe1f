/*
 * Builds a CardComponent for a dependency-injection scope by resolving four dependencies from that
 * scope and passing them to its constructor. invoke casts its two arguments to Scope and
 * ParametersHolder and hands them to create. create first null-checks both arguments, taking each
 * check's message from decodeString. counterB and counterC are rewritten on every call and kept in
 * 0..127 by modulo 128, and their parity picks the branch taken in invoke and in each pass of
 * decodeString's loop.
 */
package o

import android.view.KeyEvent
import android.view.MotionEvent
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Intrinsics

internal object CardFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private var key: Long = -2295947747658066408L
    private var counterC = 1
    private var counterB = 0

    init {
        counterB = (counterC + 111) % 128
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val step = counterC + 65
        counterB = step % 128
        val rv: CardComponent

        // A ClassCastException is thrown here if the framework passes anything other than a Scope
        // and a ParametersHolder.
        rv = create(o1 as Scope, o2 as ParametersHolder)
        if (step % 2 != 0) {
            // Fails on purpose on this path
            (null as Array<Any>?)!!.size
        }
        return rv
    }

    fun create(in1: Scope, state: ParametersHolder): CardComponent {
        Intrinsics.checkNotNull(in1, decodeString(charArrayOf(), KeyEvent.getMaxKeyCode() shr 16).intern())
        Intrinsics.checkNotNull(state, decodeString(charArrayOf(), MotionEvent.axisFromString("") + 1).intern())
        // Each dependency is looked up by the class key from ClassKeys.forClass, with no qualifier
        // and no parameters, in the order the constructor takes them.
        return CardComponent(
            in1.get<CardDetailsSource>(ClassKeys.forClass(CardDetailsSource::class.java), null, null),
            in1.get<CardListMapper>(ClassKeys.forClass(CardListMapper::class.java), null, null),
            in1.get<BarColors>(ClassKeys.forClass(BarColors::class.java), null, null),
            in1.get<DecorationView>(ClassKeys.forClass(DecorationView::class.java), null, null)
        ).also {
            counterC = (counterB + 121) % 128
        }
    }

    /**
     * Starts from the chars returned by CharCipher.decode for key, cs and length, rewrites them
     * from index 4 onward, and returns everything after the first four chars.
     */
    private fun decodeString(cs: CharArray, length: Int): String {
        counterB = (counterC + 49) % 128
        val res = CharCipher.decode(key, cs, length)
        var i = 4
        while (i < res.size) {
            val step = counterB + 67
            counterC = step % 128
            if (step % 2 == 0) {
                res[i] = ((res[i].code or res[i * 5].code) - (i shr 2) / key).toInt().toChar()
                i += 114
                continue
            }
            res[i] = ((res[i].code xor res[i % 4].code).toLong() xor ((i - 4) * key)).toInt().toChar()
            i++
        }
        // res must hold at least four chars, otherwise this String constructor throws.
        return String(res, 4, res.size - 4)
    }
}
