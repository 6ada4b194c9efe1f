/*
 * Builds an adapter and a nested view holder. Each is created through its create factory, which
 * runs setUp at construction. setUp keeps the context as the activity when it is a BaseActivity.
 * Otherwise it logs a warning made of three runtime-decoded strings around the context's class
 * name. Each class keeps its own companion counters, seedA and stateIndex, which are reduced
 * modulo 128 and advanced on every setUp, create and decode call, so they act as shared mutable
 * state.
 */
package o

import android.content.Context
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import br.com.daldadex.pf.adapter.ChequeBatchConfirmationAdapter
import br.com.daldadex.pf.ui.activity.BaseActivity

/**
 * The constructor is private, so instances come only from create, and setUp runs as soon as the
 * object is built.
 */
class FilterHeaderAdapter private constructor(private val context: Context, private val payload: Any?) : ChequeBatchConfirmationAdapter() {
    init {
        setUp()
    }

    /**
     * Branches on the context type: a BaseActivity is stored, and any other context leads to a
     * logged warning instead.
     */
    private fun setUp() {
        val ctx = context
        if (ctx is BaseActivity) {
            val parity = seedA + 29
            stateIndex = parity % 128
            val odd = parity % 2 != 0
            activity = ctx
            // Intentional null dereference when the counter is odd.
            if (odd) {
                (null as FilterHeaderAdapter?)!!.superHashCode()
            }
        } else {
            // Each argument mixes a platform call with a fixed constant before it reaches decode,
            // and intern makes equal results share one String instance.
            val s = decode(
                KeyEvent.getModifierMetaStateMask().toByte() - 634905711,
                View.resolveSizeAndState(0, 0, 0) - 47,
                TextUtils.getCapsMode("", 0, 0).toShort(),
                Gravity.getAbsoluteGravity(0, 0).toByte(),
                63203400 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            ).intern()
            // The class name of the rejected context goes between the first and second decoded
            // fragments of the log message.
            val str = ctx.javaClass.simpleName
            val base2 = (ViewConfiguration.getScrollBarSize() shr 8) - 634905691
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // The sign of the CPU time is reduced to -1, 0 or 1 before the fixed offset is
            // applied.
            val shift2 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 48
            val key2 = KeyEvent.getDeadChar(0, 0).toShort()
            val maxVolume = AudioTrack.getMaxVolume()
            val minVolume = AudioTrack.getMinVolume()
            val s2 = decode(
                base2,
                shift2,
                key2,
                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte(),
                63203376 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            ).intern()
            val base3 = (ViewConfiguration.getWindowTouchSlop() shr 8) - 634905641
            val shift3 = -47 - KeyEvent.getDeadChar(0, 0)
            val complexToFloat = TypedValue.complexToFloat(0)
            val key3 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toShort()
            val mask3 = (ViewConfiguration.getPressedStateDuration() shr 16).toByte()
            val length = PointF.length(0.0f, 0.0f)
            val s3 = decode(
                base3,
                shift3,
                key3,
                mask3,
                63203399 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            ).intern()
            // The third decoded string is the log tag, and the message is first fragment, class
            // name, second fragment.
            Log.w(s3, s + str + s2)
        }
        // Runs on both branches, so the counter advances whatever the context type is.
        stateIndex = (seedA + 59) % 128
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {

        private var seedA: Int = 1

        private var offset: Int = 46

        private var charBase: Int = -63203332

        private var stateIndex: Int = 0

        private var shortTable: ShortArray? = null

        private var byteTable: ByteArray? = byteArrayOf()

        private var tableStart: Int = 634905712

        @JvmStatic
        fun create(context: Context, payload: Any?): FilterHeaderAdapter {
            val adapter = FilterHeaderAdapter(context, payload)
            // Advances the shared counter after construction, so each call to create moves the
            // state on.
            stateIndex = (seedA + 67) % 128
            return adapter
        }

        // The output length is shift plus offset. For example, a shift of -47 with an offset of 46
        // gives -1, and then the length is read from the table. The first character comes from
        // seed plus charBase. Each later character adds a table entry, plus key and XOR mask, to
        // the previous character.
        private fun decode(base: Int, shift: Int, key: Short, mask: Byte, seed: Int): String {
            val raw = StringBuilder()
            var length = shift + offset
            val fromTable: Boolean
            if (length == -1) {
                stateIndex = (seedA + 25) % 128
                fromTable = true
            } else {
                fromTable = false
            }
            // A length of -1 means the real length is read from the table.
            if (fromTable) {
                val parity = stateIndex + 43
                seedA = parity % 128
                if (parity % 2 == 0) {
                    val bytes = byteTable
                    // Always throws ArithmeticException.
                    val trap = 17 / 0
                    length = if (bytes != null) {
                        (byteTable!![tableStart + base] + offset).toByte().toInt()
                    } else {
                        (shortTable!![tableStart + base] + offset).toShort().toInt()
                    }
                } else if (byteTable != null) {
                    // byteTable is preferred whenever it is non-null, and shortTable is consulted
                    // only when byteTable is null.
                    length = (byteTable!![tableStart + base] + offset).toByte().toInt()
                } else {
                    length = (shortTable!![tableStart + base] + offset).toShort().toInt()
                }
            }
            // A zero or negative length skips the loop and returns an empty builder's text.
            if (length > 0) {
                // idx starts at the last entry of the run and moves downward. The extra 1 steps
                // past the length entry when the length was read from the table.
                var idx = base + length - 2 + tableStart + (if (fromTable) 1 else 0)
                // The first character comes from arithmetic on seed, not from the table, so the
                // loop runs length minus one times.
                var c = (seed + charBase).toChar()
                raw.append(c)
                for (i in 1 until length) {
                    val bytes = byteTable
                    val nextResidual: Short = if (bytes != null) {
                        (bytes[idx] + key).toByte().toShort()
                    } else {
                        (shortTable!![idx] + key).toShort()
                    }
                    idx--
                    c = (c.code + (nextResidual.toInt() xor mask.toInt())).toChar()
                    raw.append(c)
                }
            }
            return raw.toString()
        }
    }

    /**
     * Follows the outer class: a private constructor, construction through create, and setUp run
     * at construction.
     */
    class MyViewHolder private constructor(private val context: Context, private val payload: Any?) : BaseHolder() {
        init {
            setUp()
        }

        private fun setUp() {
            val parity = seedA + 45
            stateIndex = parity % 128
            val ctx = context
            // Intentional null dereference when the counter is odd.
            if (parity % 2 != 0) {
                (null as MyViewHolder?)!!.superHashCode()
            }
            // A BaseActivity is stored and the method returns early, skipping the decoding and the
            // log call.
            if (ctx is BaseActivity) {
                activity = ctx
                stateIndex = (seedA + 91) % 128
                return
            }
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val s = decode(charArrayOf(), (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 38038).intern()
            val str = ctx.javaClass.simpleName
            val minVolume = AudioTrack.getMinVolume()
            val s2 = decode(charArrayOf(), 55469 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).intern()
            val s3 = decode(charArrayOf(), TextUtils.indexOf("", "", 0) + 27883).intern()
            // As in the outer class, the third decoded string is the tag and the class name sits
            // between the other two.
            Log.w(s3, s + str + s2)
        }

        private fun superHashCode(): Int = super.hashCode()

        companion object {

            private var seedA: Int = 1

            private var secret: Long = -9071440955650740307L

            private var stateIndex: Int = 0

            @JvmStatic
            fun create(context: Context, payload: Any?): MyViewHolder {
                val holder = MyViewHolder(context, payload)
                // Moves the holder's own counter after each construction, separately from the
                // outer class's counters.
                stateIndex = (seedA + 95) % 128
                return holder
            }

            // XORs each character with its index times shift, then with secret. The Long is
            // narrowed to Int and then to Char, so only the low 16 bits survive.
            private fun decode(chars: CharArray, shift: Int): String {
                val parity = stateIndex + 59
                seedA = parity % 128
                // On an even counter the first character is left unset.
                val firstOffset = if (parity % 2 != 0) 0 else 1
                val decoded = CharArray(chars.size)
                // stateIndex does not change inside the loop, so every pass writes the same value
                // to seedA.
                for (i in firstOffset until chars.size) {
                    seedA = (stateIndex + 73) % 128
                    val v: Long = (chars[i].code xor (i * shift)).toLong() xor secret
                    decoded[i] = v.toInt().toChar()
                }
                val result = String(decoded)
                // Updates the counter once per decode, after the result string is built.
                stateIndex = (seedA + 123) % 128
                return result
            }
        }
    }
}
