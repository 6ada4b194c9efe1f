package o

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Supplies the DeepLink singleton. `invoke` forwards to `resolve`, which requires the parameters
 * holder to be non-null and returns the DeepLinkProvider object without using the scope. The error
 * message for the null check comes from `decode`, which reads the `chars` table and `key` that
 * `init` fills through `initTable`. `counter` and `secondaryCounter` are shared mutable state that
 * every method updates modulo 128.
 */
object LinkResolver : Lambda<DeepLink>(2), Function2<Scope, ParametersHolder, DeepLink> {
    private var key = 0L
    private var secondaryCounter = 0
    private lateinit var chars: CharArray
    private var counter = 1

    init {
        initTable()
        // Counter bookkeeping; an even value ends in a deliberate fault.
        val next = secondaryCounter + 13
        counter = next % 128
        if (next % 2 == 0) {
            val fault = 75 / 0
        }
    }

    fun resolve(scope: Scope, state: ParametersHolder): DeepLink {
        val next = counter + 47
        secondaryCounter = next % 128
        // `axisFromString("")` returns -1, so the length is 2. `MeasureSpec.getMode(0)` is 0, so
        // decoding starts at table index 0.
        Intrinsics.checkNotNull(
            state,
            decode(
                (KeyEvent.getModifierMetaStateMask().toByte() + 9176).toChar(),
                MotionEvent.axisFromString("") + 3,
                View.MeasureSpec.getMode(0)
            ).intern()
        )
        // The same provider object is returned on every call.
        val name: DeepLink = DeepLinkProvider
        val after = secondaryCounter + 17
        counter = after % 128
        return name
    }

    // XOR-decodes `length` chars of the table starting at `index`.
    private fun decode(c: Char, length: Int, index: Int): String {
        var next = secondaryCounter + 11
        counter = next % 128
        val result = CharArray(length)
        // When `next` is even, the loop starts at 1, which leaves `result[0]` as the zero char.
        var position = if (next % 2 == 0) 1 else 0
        next = secondaryCounter + 91
        counter = next % 128
        while (position < length) {
            // The output char is the table char XORed with `position * key` and with `c`, then
            // truncated to 16 bits.
            result[position] = (chars[index + position].code.toLong()
                .xor(position * key)
                .xor(c.code.toLong()))
                .toInt()
                .toChar()
            position++
            next = secondaryCounter + 17
            counter = next % 128
        }
        return String(result)
    }

    /**
     * Sets the two-entry table that `decode` indexes as `index + position`.
     */
    internal fun initTable() {
        chars = charArrayOf('\u23be', '\u7bf8')
        key = 1207698827223062619L
    }

    override fun invoke(o1: Scope, o2: ParametersHolder): DeepLink {
        val next = counter + 95
        secondaryCounter = next % 128
        val name: DeepLink
        if (next % 2 == 0) {
            name = resolve(o1, o2)
        } else {
            name = resolve(o1, o2)
            // Deliberate fault on the odd branch.
            val missing: LinkResolver? = null
            missing!!.hashCode()
        }
        return name
    }
}
