package o

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves the Callback singleton. It takes the PixInfoPerson from the scope and follows
 * `data().callback()` to reach the listener. Before that, `resolve` requires the parameters holder
 * to be non-null, with an error message produced by `decode` from the `chars` and `key` table that
 * `init` fills. `counter` and `secondaryCounter` are shared across all methods and are rewritten
 * modulo 128 at each step.
 */
object ListenerResolver : Lambda<Callback>(2), Function2<Scope, ParametersHolder, Callback> {
    private var secondaryCounter = 0
    private lateinit var chars: CharArray
    private var key = 0L
    private var counter = 1

    init {
        initTable()
        // Counter bookkeeping; an even value ends in a deliberate fault.
        val next = secondaryCounter + 65
        counter = next % 128
        if (next % 2 == 0) {
            val fault = 42 / 0
        }
    }

    fun resolve(scope: Scope, state: ParametersHolder): Callback<Unit> {
        val next = counter + 69
        secondaryCounter = next % 128
        // `resolveOpacity(0, 0)` returns 0, so `c` is the zero char and XOR with it changes
        // nothing. `combineMeasuredStates(0, 0)` is 0, so the length is 2. `indexOf("", '0')` is
        // -1, so the index is 0.
        Intrinsics.checkNotNull(
            state,
            decode(
                Drawable.resolveOpacity(0, 0).toChar(),
                2 - View.combineMeasuredStates(0, 0),
                TextUtils.indexOf("", '0') + 1
            ).intern()
        )
        val qualifier: FenceUpdateRequest.Builder? = null
        val parameters: Callback<ParametersHolder>? = null
        // This depends on a PixInfoPerson definition in the same scope; AccountFenceRegistrar
        // registers one through PersonResolver. `get` throws if none exists.
        val listener = (scope.get<PixInfoPerson>(Reflection.getOrCreateKotlinClass(PixInfoPerson::class.java), qualifier, parameters))
            .data()
            .callback()
        val after = secondaryCounter + 37
        counter = after % 128
        if (after % 2 == 0) {
            // Deliberate fault on the even branch.
            val missing: Array<Any?>? = null
            val size = missing!!.size
            return listener
        }
        return listener
    }

    // XOR-decodes `length` chars of the table starting at `index`.
    private fun decode(c: Char, length: Int, index: Int): String {
        val start = secondaryCounter + 103
        counter = start % 128
        val result = CharArray(length)
        var position = 0
        while (position < length) {
            val next = counter + 107
            secondaryCounter = next % 128
            // The char is XORed with `position * key` and with `c`, then truncated to 16 bits. At
            // position 0 only `c` applies.
            result[position] = (chars[index + position].code.toLong()
                .xor(position * key)
                .xor(c.code.toLong()))
                .toInt()
                .toChar()
            position++
        }
        val decoded = String(result)
        // Counter bookkeeping runs after decoding, so `resolve` reads the updated
        // `secondaryCounter`.
        val end = counter + 13
        secondaryCounter = end % 128
        return decoded
    }

    internal fun initTable() {
        chars = charArrayOf('i', '\u61e6')
        key = -2542114869780520558L
    }

    /**
     * Koin calls this on the first request for Callback. The counters are rewritten around the
     * `resolve` call.
     */
    override fun invoke(o1: Scope, o2: ParametersHolder): Callback {
        val next = counter + 115
        secondaryCounter = next % 128
        val listener = resolve(o1, o2)
        val after = secondaryCounter + 45
        counter = after % 128
        if (after % 2 != 0) {
            return listener
        }
        val fault = 35 / 0
        return listener
    }
}
