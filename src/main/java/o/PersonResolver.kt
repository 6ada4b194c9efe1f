package o

import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Supplies the PixInfoPerson singleton by returning DefaultPixInfoPerson, without looking anything
 * up in the scope. Before returning, `resolve` requires the parameters holder to be non-null, with
 * an error message built by `decode`. Unlike the other resolvers, this `decode` works on the chars
 * it is given and XORs them with a position multiplier and `key`, which `init` sets through
 * `initKey`.
 */
object PersonResolver : Lambda<PixInfoPerson>(2), Function2<Scope, ParametersHolder, PixInfoPerson> {
    private var key = 0L
    private var secondaryCounter = 0
    private var counter = 1

    init {
        initKey()
        val next = secondaryCounter + 85
        counter = next % 128
    }

    fun resolve(scope: Scope, state: ParametersHolder): PixInfoPerson {
        val next = counter + 87
        secondaryCounter = next % 128
        // Both branches pass an empty array, so the message is empty. The branches differ only in
        // the packed position passed to `getPackedPositionGroup`, which changes the multiplier.
        if (next % 2 == 0) {
            Intrinsics.checkNotNull(
                state,
                decode(charArrayOf(), 51329 - ExpandableListView.getPackedPositionGroup(0L)).intern()
            )
        } else {
            Intrinsics.checkNotNull(
                state,
                decode(charArrayOf(), 51329 - ExpandableListView.getPackedPositionGroup(1L)).intern()
            )
        }
        return DefaultPixInfoPerson
    }

    // XOR-decodes the given chars with a position-dependent multiplier and the key.
    private fun decode(cs: CharArray, multiplier: Int): String {
        val start = secondaryCounter + 1
        counter = start % 128
        val result = CharArray(cs.size)
        val prepared = secondaryCounter + 73
        counter = prepared % 128
        var position = 0
        while (position < cs.size) {
            val next = counter + 97
            secondaryCounter = next % 128
            // The char code is XORed with `position * multiplier` as an Int, then with the Long
            // `key`, and truncated to 16 bits. The result array has the same size as the input.
            result[position] = (cs[position].code.xor(position * multiplier).toLong()
                .xor(key))
                .toInt()
                .toChar()
            position++
            val after = secondaryCounter + 115
            counter = after % 128
        }
        return String(result)
    }

    internal fun initKey() {
        key = -1935669532917155377L
    }

    /**
     * Casting is already done by the typed signature. The counters are updated around `resolve`
     * and leave the result unchanged.
     */
    override fun invoke(o1: Scope, o2: ParametersHolder): PixInfoPerson {
        val next = secondaryCounter + 43
        counter = next % 128
        val person = resolve(o1, o2)
        val after = counter + 7
        secondaryCounter = after % 128
        return person
    }
}
