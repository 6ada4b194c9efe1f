/*
 * Koin factory definition that builds a CollapsedCreditCards from a Scope and a parameter holder.
 * invoke casts the holder to FenceState and passes both to create, which null-checks them and
 * resolves a CollapsedCardsSource from the scope with no qualifier or parameters. The null-check
 * messages come from decode, which runs StringCipher.decode with the key set in initKey and then
 * rewrites the characters from index 4 on.
 */
package o

import app.StringCipher
import android.graphics.Color
import android.view.KeyEvent
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import org.koin.core.qualifier.Qualifier

internal object CollapsedCardsFactory : Lambda<CollapsedCreditCards>(2), Function2<Scope, ParametersHolder, CollapsedCreditCards> {
    private var key: Long = 0L
    private var seed: Int = 1
    private var counter: Int = 0

    init {
        initKey()
        counter = (seed + 31) % 128
    }

    override fun invoke(o1: Scope, o2: ParametersHolder): CollapsedCreditCards {
        counter = (seed + 53) % 128
        // Throws ClassCastException if the holder is not a FenceState.
        val cards = create(o1, o2 as FenceState)
        counter = (seed + 19) % 128
        return cards
    }

    fun create(`in`: Scope, state: FenceState): CollapsedCreditCards {
        // Color.blue(0) is 0, so the length argument here is 1.
        Intrinsics.checkNotNull(`in`, decode(charArrayOf(), Color.blue(0) + 1).intern())
        Intrinsics.checkNotNull(state, decode(charArrayOf(), KeyEvent.normalizeMetaState(0) + 1).intern())
        val definitionKey: Qualifier? = null
        val provider: ParametersProvider? = null
        val cards = CollapsedCreditCards(`in`.get<CollapsedCardsSource>(Reflection.getOrCreateKotlinClass(CollapsedCardsSource::class.java), definitionKey, provider))
        val i = seed + 77
        counter = i % 128
        if (i % 2 != 0) {
            6 / 0
        }
        return cards
    }

    // Decodes an obfuscated string constant.
    private fun decode(cs: CharArray, i: Int): String {
        val i2 = counter + 27
        seed = i2 % 128
        val cs1: CharArray
        var i4: Int
        // Both branches decode identically; the branch only sets the index where rewriting starts.
        if (i2 % 2 == 0) {
            cs1 = StringCipher.decode(key, cs, i)
            i4 = 3
        } else {
            cs1 = StringCipher.decode(key, cs, i)
            i4 = 4
        }
        while (i4 < cs1.size) {
            val i6 = seed + 77
            counter = i6 % 128
            if (i6 % 2 != 0) {
                cs1[i4] = ((cs1[i4].code and cs1[i4 shl 4].code).toLong() or ((i4 shr 3).toLong() and key)).toInt().toChar()
                i4 += 85
                continue
            }
            // Each char is XORed with one of the first four chars (index i4 % 4) and with (i4 - 4)
            // times key; at i4 = 4 the product is 0, so only the XOR with cs1[0] applies.
            val l = (cs1[i4].code xor cs1[i4 % 4].code).toLong()
            val l1 = (i4 - 4).toLong()
            cs1[i4] = (l xor l1 * key).toInt().toChar()
            i4++
        }
        // The first four chars act only as a key prefix and are dropped; the decoded array must
        // hold at least four chars.
        return String(cs1, 4, cs1.size - 4)
    }

    internal fun initKey() {
        key = -3377413715920598963L
    }
}
