/*
 * Koin definition lambda that takes a Scope and a ParametersHolder, resolves a
 * getActiveIndicatorSize from the scope and wraps it in a new setTraversalAfter. invoke casts its
 * two arguments and hands them to create; create null-checks both with messages built by
 * decodeString before the lookup. primaryCounter and secondaryCounter are shared by every method
 * and move modulo 128 on each call, and their parity decides branches and when a
 * NullPointerException is thrown.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Arity 2 matches the scope-plus-parameters pair a Koin definition receives.
 */
internal object FenceEventHandler : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private lateinit var charTable: CharArray
    private var key: Long = 0L
    private var primaryCounter: Int = 0
    private var secondaryCounter: Int = 1

    /**
     * initTables must run first because charTable is lateinit and decodeString indexes it with
     * key.
     */
    init {
        initTables()
        val counter = primaryCounter + 87
        secondaryCounter = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(values: Any?, values1: Any?): Any? {
        val counter = primaryCounter + 89
        secondaryCounter = counter % 128
        // The casts throw ClassCastException if the arguments are not a Scope and a
        // ParametersHolder.
        val instance = create(values as Scope, values1 as ParametersHolder)
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return instance
    }

    fun create(event: Scope, currentState: ParametersHolder): setTraversalAfter {
        // The message string is computed on every call, although it is only reported when event is
        // null.
        Intrinsics.checkNotNull(event, decodeString((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                12 - TextUtils.indexOf("", '0'), View.resolveSize(0, 0)).intern())
        val minVolume = AudioTrack.getMinVolume()
        val complexToFloat = TypedValue.complexToFloat(0)
        Intrinsics.checkNotNull(currentState,
                decodeString(((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5156).toChar(),
                        2 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        Color.rgb(0, 0, 0) + 16777229).intern())
        val builder: FenceUpdateRequest.Builder? = null
        val listener: Function0<*>? = null
        // Null qualifier and null parameter supplier make this a lookup by class alone.
        val size = event.get<getActiveIndicatorSize>(Reflection.getOrCreateKotlinClass(getActiveIndicatorSize::class.java), builder, listener)
        val instance = setTraversalAfter(size)
        val counter = secondaryCounter + 67
        primaryCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return instance
    }

    // Builds a string by mixing character table entries with the position, the key and the seed character
    private fun decodeString(seed: Char, length: Int, offset: Int): String {
        val result = CharArray(length)
        // secondaryCounter is fixed before the loop, so every iteration takes the same branch;
        // e.g. primaryCounter 0 gives secondaryCounter 39, counter 112 is even, and each index
        // reads offset + index and steps by one.
        secondaryCounter = (primaryCounter + 39) % 128
        var index = 0
        while (index < length) {
            val counter = secondaryCounter + 73
            primaryCounter = counter % 128
            if (counter % 2 != 0) {
                // Odd branch reads backwards from offset, multiplies by the seed code and advances
                // index by 13.
                result[index] = ((charTable[offset - index].code.toLong() + (index.toLong() xor key)) * seed.code.toLong())
                        .toInt().toChar()
                index += 13
                continue
            }
            result[index] = (charTable[offset + index].code.toLong() xor (index.toLong() * key) xor seed.code.toLong())
                    .toInt().toChar()
            index++
        }
        return String(result)
    }

    private fun initTables() {
        // Sets the table and the key that decodeString mixes into each character.
        charTable = charArrayOf()
        key = -8617231046191448437L
    }
}
