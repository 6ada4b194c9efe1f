/*
 * Koin factory definition that builds an OpenCreditCards from a Scope and a parameter holder cast
 * to FenceState. create null-checks both and resolves a BusinessUiCallback from the scope with no
 * qualifier or parameters. Its null-check messages come from decode, which passes successive
 * character pairs through CharPairCipher using the four keys set by initKeys, then keeps a prefix
 * of the result.
 */
package o

import android.view.KeyEvent
import android.view.View
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import org.koin.core.qualifier.Qualifier

internal object OpenCardsFactory : Lambda<OpenCreditCards>(2), Function2<Scope, ParametersHolder, OpenCreditCards> {
    private var keyA: Char = '\u0000'
    private var keyB: Char = '\u0000'
    private var keyC: Char = '\u0000'
    private var keyD: Char = '\u0000'
    private var counter: Int = 0
    private var seed: Int = 1

    init {
        initKeys()
        seed = (counter + 7) % 128
    }

    override fun invoke(o1: Scope, o2: ParametersHolder): OpenCreditCards {
        counter = (seed + 117) % 128
        // Throws ClassCastException if the holder is not a FenceState.
        val cards = create(o1, o2 as FenceState)
        val i2 = seed + 75
        counter = i2 % 128
        if (i2 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return cards
    }

    fun create(`in`: Scope, state: FenceState): OpenCreditCards {
        // View.getDefaultSize(0, 0) returns 0, so the message keeps 13 chars.
        Intrinsics.checkNotNull(`in`, decode(charArrayOf(), View.getDefaultSize(0, 0) + 13).intern())
        Intrinsics.checkNotNull(state, decode(charArrayOf(), KeyEvent.keyCodeFromString("") + 2).intern())
        val definitionKey: Qualifier? = null
        val provider: ParametersDefinition? = null
        val cards = OpenCreditCards(`in`.get<BusinessUiCallback>(Reflection.getOrCreateKotlinClass(BusinessUiCallback::class.java), definitionKey, provider))
        val i = counter + 85
        seed = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return cards
    }

    // Decodes an obfuscated string constant, two characters at a time.
    private fun decode(cs: CharArray, i: Int): String {
        val cs1: CharArray
        val cs2: CharArray
        val i1 = seed + 65
        counter = i1 % 128
        // The even branch starts at index 0 with a two-char buffer, matching the pairwise loop
        // below.
        var i3: Int = if (i1 % 2 == 0) {
            cs1 = CharArray(cs.size)
            cs2 = CharArray(2)
            0
        } else {
            cs1 = CharArray(cs.size)
            cs2 = CharArray(5)
            1
        }
        while (true) {
            // Input is consumed two chars at a time, so cs needs an even length or reading cs[i3 +
            // 1] runs past the end.
            if (i3 >= cs.size) {
                // Only the first i decoded chars are kept, so i must not exceed cs.size.
                val s = String(cs1, 0, i)
                val i5 = counter + 9
                seed = i5 % 128
                if (i5 % 2 == 0) {
                    3 / 0
                }
                return s
            } else {
                counter = (seed + 15) % 128
                cs2[0] = cs[i3]
                cs2[1] = cs[i3 + 1]
                // decrypt works on the pair in place; the results are read back from cs2, with the
                // keys passed in the order D, B, A, C.
                CharPairCipher.decrypt(cs2, keyD, keyB, keyA, keyC)
                cs1[i3] = cs2[0]
                cs1[i3 + 1] = cs2[1]
                i3 += 2
            }
        }
    }

    /**
     * Called from init, so the keys are set before decode first runs.
     */
    internal fun initKeys() {
        keyA = '\ua777'
        keyB = '\u948c'
        keyC = '\ua43a'
        keyD = '\uc306'
    }
}
