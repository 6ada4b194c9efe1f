/*
 * Provides a two-argument function object that, given an Activity and a key, returns the value
 * stored under that key in the activity's Intent extras, or null when the intent has no extras.
 * invoke casts its arguments and hands them to readExtra, which checks the activity, the key and
 * the intent with Kotlin Intrinsics before reading. The messages for those checks, and the name
 * passed to CoverageProbes, come from decode, which rebuilds text from tables that initFieldCache
 * fills and that the companion init sets up first. flags() caches one BooleanArray whose entries
 * are set as branches run, while flowStep and flowState are counters advanced modulo 128
 * throughout.
 */
package o

import android.app.Activity
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import support.CoverageProbes
import kotlin.jvm.internal.Lambda

internal class IntentExtraReader private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    init {
        val flags = flags()
        flags[5] = true
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both branches read the extra the same way; the parity of step only decides which flag
        // entry is written afterwards.
        val step = flowState + 29
        flowStep = step % 128
        val readExtra: Any?
        if (step % 2 != 0) {
            val flags = flags()
            // The casts throw if p1 is not an Activity or p2 is not a String, null included.
            readExtra = readExtra(p1 as Activity, p2 as String)
            flags[0] = true
        } else {
            val flags = flags()
            readExtra = readExtra(p1 as Activity, p2 as String)
            flags[1] = false
        }
        val next = flowStep + 33
        flowState = next % 128
        if (next % 2 == 0) {
            return readExtra
        }
        // Throws NullPointerException when reached.
        (null as Array<Any>?)!!.size
        return readExtra
    }

    fun readExtra(activity: Activity, s: String): Any? {
        val step = flowState + 71
        flowStep = step % 128
        val flags = flags()
        // Each decode argument is a constant shifted by a platform call; firstLength is -64 minus
        // the sign of the minimum volume, so when that sign is 0, adding lengthOffset 63 gives
        // count -1 and decode reads the length from its table.
        val firstIndex = -1301187816 - TextUtils.indexOf("", '0')
        val minVolume = AudioTrack.getMinVolume()
        val firstLength = -64 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val firstKey = (View.MeasureSpec.getSize(0) - 42).toShort()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        Intrinsics.checkNotNull(activity, decode(
            firstIndex,
            firstLength,
            firstKey,
            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 123).toByte(),
            -947285625 - (ViewConfiguration.getEdgeSlop() shr 16)
        ).intern())
        Intrinsics.checkNotNull(s, decode(
            -1301187806 - (ViewConfiguration.getEdgeSlop() shr 16),
            TextUtils.lastIndexOf("", '0', 0) - 63,
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) - 85).toShort(),
            ((ViewConfiguration.getPressedStateDuration() shr 16) + 76).toByte(),
            KeyEvent.keyCodeFromString("") - 947285556
        ).intern())
        flags[1] = true
        val intent = activity.intent
        val intentIndex = (ViewConfiguration.getScrollBarSize() shr 8) - 1301187804
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // checkNotNullExpressionValue throws a NullPointerException with the decoded message when
        // activity.intent returned null.
        Intrinsics.checkNotNullExpressionValue(intent, decode(
            intentIndex,
            -64 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            (81 - (Process.myPid() shr 22)).toShort(),
            (35 - KeyEvent.keyCodeFromString("")).toByte(),
            KeyEvent.normalizeMetaState(0) - 947285556
        ).intern())
        val extras: Bundle? = intent.extras
        val obj: Any?
        if (extras != null) {
            val next = flowStep + 123
            flowState = next % 128
            // Bundle.get returns null for an absent key, so callers get null both for a missing
            // key and for an intent without extras.
            obj = extras.get(s)
            flags[2] = true
        } else {
            obj = null
            flags[3] = true
        }
        flags[4] = true
        val last = flowState + 63
        flowStep = last % 128
        return obj
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        private var flowStep = 0

        private var flowState = 0

        // decode reads from this byte table whenever it is non-null and falls back to
        // encodedShorts otherwise.
        private var encodedBytes: ByteArray? = null

        // Added to every index passed to decode to find the table position.
        private var dataOffset = 0

        @Transient
        private var flagCache: BooleanArray? = null

        // Added to decode's first argument to give the first character of the result.
        private var charOffset = 0

        // Added to decode's length argument; a sum of exactly -1 means the real length is stored
        // in the table at the start index.
        private var lengthOffset = 0

        private var encodedShorts: ShortArray? = null

        @JvmField
        val instance: IntentExtraReader

        init {
            flowStep = 1
            // Fills the tables and offsets before flags() calls decode, which depends on all of
            // them.
            initFieldCache()
            val flags = flags()
            instance = IntentExtraReader()
            flags[6] = true
            val step = flowState + 105
            flowStep = step % 128
            if (step % 2 == 0) {
                // Throws NullPointerException when reached.
                (null as Array<Any>?)!!.size
            }
        }

        /** Decodes an obfuscated string; a length of -1 reads the real length from the tables. */
        @JvmStatic
        private fun decode(index: Int, length: Int, key: Short, mask: Byte, first: Int): String {
            val builder = StringBuilder()
            // For example, length -64 with lengthOffset 63 gives count -1, so lengthFromTable is
            // true.
            var count = length + lengthOffset
            val lengthFromTable = count == -1
            if (lengthFromTable) {
                val step = flowStep + 57
                flowState = step % 128
                val bytes = encodedBytes
                if (bytes != null) {
                    // The stored length is shifted by lengthOffset as well and narrowed to a byte
                    // (or a short in the other table) before use.
                    count = (bytes[dataOffset + index] + lengthOffset).toByte().toInt()
                } else {
                    count = (encodedShorts!![dataOffset + index] + lengthOffset).toShort().toInt()
                    val next = flowStep + 71
                    flowState = next % 128
                }
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                // With a length from the table, base = index + dataOffset holds the length, so for
                // count 3 the loop reads base + 2 then base + 1; with a given length, reading
                // starts one position lower and ends at base.
                val start = index + count - 2 + dataOffset
                val adjust: Int
                if (lengthFromTable) {
                    val step = flowState + 31
                    flowStep = step % 128
                    adjust = 1
                } else {
                    adjust = 0
                }
                var position = start + adjust
                // Only the first character comes straight from an argument; every later one is
                // derived from the one before it.
                var c = (first + charOffset).toChar()
                builder.append(c)
                for (i in 1 until count) {
                    val nextPosition: Int
                    val bytes = encodedBytes
                    if (bytes == null) {
                        nextPosition = position - 1
                        // Each new char is the previous char plus the table value, shifted by key,
                        // narrowed and XORed with mask, so a char depends on all entries read
                        // before it.
                        val value = (encodedShorts!![position] + key).toShort()
                        c = (c.code + (value.toInt() xor mask.toInt())).toChar()
                    } else {
                        val step = flowState + 67
                        flowStep = step % 128
                        if (step % 2 == 0) {
                            nextPosition = position + 7
                            c = (c.code ushr ((bytes[position] / key).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            nextPosition = position - 1
                            val value = (bytes[position] + key).toByte()
                            c = (c.code + (value.toInt() xor mask.toInt())).toChar()
                        }
                    }
                    position = nextPosition
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        /** Lazily obtains the boolean flag array of this class. */
        @JvmStatic
        private fun flags(): BooleanArray {
            val flags = flagCache ?: run {
                val step = flowState + 9
                flowStep = step % 128
                val index = -1301187897 - View.MeasureSpec.getSize(0)
                val length = -64 - ((Process.getThreadPriority(0) + 20) shr 6)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                // The array is requested with size 7, matching entries 0 through 6 that this class
                // writes.
                val created = CoverageProbes.getProbes(
                    -8776767614579614156L,
                    decode(
                        index,
                        length,
                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 121).toShort(),
                        ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 28).toByte(),
                        -947285564 - TextUtils.lastIndexOf("", '0', 0)
                    ).intern(),
                    7
                )
                flagCache = created
                created
            }
            val step = flowStep + 83
            flowState = step % 128
            if (step % 2 == 0) {
                return flags
            }
            // Throws NullPointerException when reached.
            (null as IntentExtraReader?)!!.superHashCode()
            return flags
        }

        @JvmStatic
        internal fun initFieldCache() {
            // Sets the offsets and tables that decode reads; it must run before the first decode
            // call.
            charOffset = 947285661
            lengthOffset = 63
            encodedBytes = byteArrayOf()
            dataOffset = 1301187897
        }
    }
}
