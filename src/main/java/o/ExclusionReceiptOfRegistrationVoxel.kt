/*
 * Holds a shared lookup array indexed by `BackendException.ErrorType` ordinal, in which only
 * `NETWORK` is marked with 1. The `init` block fills it. Before that, `init` sets up the key table
 * and fetches the flag array through `decodeFlags`, and then sets the first flag. `decode` needs
 * `table` to be set first, which is why `initTable` runs before `decodeFlags`. The two private
 * counters are shared by every method and are rewritten on each call.
 */
package o

import android.text.TextUtils
import br.com.daldadex.sdk.android.core.exception.BackendException
import support.CoverageProbes

public object ExclusionReceiptOfRegistrationVoxel {

    /**
     * `counter` and `state` stay within 0..127 because every update stores a sum modulo 128.
     */
    private var counter: Int = 0

    private var state: Int = 1

    /**
     * Caches the result of `decodeFlags`; it stays null until the first call.
     */
    private var flags: BooleanArray? = null

    /**
     * Key array used by `decode`; it must be set by `initTable` before any decode, or `table!!`
     * throws.
     */
    private var table: IntArray? = null

    /**
     * Indexed by `ErrorType` ordinal; `NETWORK` holds 1 and every other type holds 0.
     */
    @JvmField
    public val `$SwitchMap$br$com$itau$sdk$android$core$exception$BackendException$Data`: IntArray

    // Decodes pairs of ints into four chars each and keeps the first `length` chars
    private fun decode(input: IntArray, length: Int): String {
        val entry = counter + 33
        state = entry % 128
        val buf = CharArray(4)
        // Each input int yields two chars, so the output is twice the input size; for example, 4
        // ints give 8 chars.
        val result = CharArray(input.size shl 1)
        // Cloned so that `BlockCipher.process` works on a copy and the shared table stays
        // unchanged between calls.
        val t = table!!.clone()
        var i = 0
        // The input size must be even, since `input[i + 1]` is read on each step.
        while (i < input.size) {
            val step = counter + 53
            state = step % 128
            // Shifting right by 16 keeps the high half of the int, while the plain `toChar()` on
            // the next line keeps the low 16 bits.
            buf[0] = (input[i] shr 16).toChar()
            buf[1] = input[i].toChar()
            buf[2] = (input[i + 1] shr 16).toChar()
            buf[3] = input[i + 1].toChar()
            BlockCipher.process(buf, t, false)
            result[i shl 1] = buf[0]
            result[(i shl 1) + 1] = buf[1]
            result[(i shl 1) + 2] = buf[2]
            result[(i shl 1) + 3] = buf[3]
            i += 2
            val next = state + 63
            counter = next % 128
        }
        // `length` must not exceed twice the input size.
        return String(result, 0, length)
    }

    // Lazily builds the flag array on first use
    private fun decodeFlags(): BooleanArray? {
        var result = flags
        // The probes are fetched only while `flags` is still null, so later calls reuse the cached
        // array.
        if (result == null) {
            val i = state + 17
            counter = i % 128
            if (i % 2 != 0) {
                result = CoverageProbes.getProbes(2532664524172094737L,
                        decode(IntArray(0), 26 shr TextUtils.getCapsMode("", 1, 1)).intern(), 1)
                flags = result
            } else {
                result = CoverageProbes.getProbes(2532664524172094737L,
                        decode(IntArray(0), TextUtils.getCapsMode("", 0, 0) + 71).intern(), 1)
                flags = result
            }
        }
        val i = counter + 105
        state = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    internal fun initTable() {
        table = IntArray(0)
    }

    init {
        state = 1
        initTable()
        val result = decodeFlags()
        `$SwitchMap$br$com$itau$sdk$android$core$exception$BackendException$Data` =
                IntArray(BackendException.ErrorType.values().size)
        `$SwitchMap$br$com$itau$sdk$android$core$exception$BackendException$Data`[BackendException.ErrorType.NETWORK.ordinal] = 1
        // Assumes `getProbes` returned a non-null array with at least one element.
        result!![0] = true
        val i = counter + 19
        state = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
