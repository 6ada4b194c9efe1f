/*
 * Starts and stops a shimmer effect on a ShimmerFrameLayout, pairing each with a fade animation
 * from TorteTixTransferSimulateResponseDataAccount. Both entry points first fetch a six-slot
 * boolean array from CoverageProbes, which is fetched once and then reused. They then check the
 * layout for null, using a message string that decode assembles from platform-derived arguments
 * and the shared tables. Each step sets its own slot in that array after it runs. Two rolling
 * counters are shared across every method and updated at many points.
 */
package o

import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.math.sign
import kotlin.jvm.internal.Intrinsics
import support.CoverageProbes

object TorteTixTransferSimulateResponseCredit {

    // Rolling counters mixed into the control flow
    private var counter = 0
    /**
     * Both counters start non-negative and are only ever updated as (x + positive) % 128, so they
     * stay within 0..127; for example, counter 100 gives nextCounter (100 + 51) % 128 = 23 in
     * flags().
     */
    private var nextCounter = 1

    private var keyBase = 2079698964
    private var charBase = -1342292788
    private var offset = 70
    private var byteTable : ByteArray? = byteArrayOf()
    private var shortTable : ShortArray? = null
    @Transient
    private var flagsCache : BooleanArray? = null

    /**
     * Returns the cached probe array, fetching it on the first call; applyFirst writes slots 0 to
     * 2 and applySecond writes slots 3 to 5.
     */
    private fun flags() : BooleanArray {
        nextCounter = (counter + 51) % 128
        var flags = flagsCache
        // A null cache yields 49, which differs from 34, so the fetch runs only when nothing is
        // cached yet.
        if( (if (flags == null) 49 else 34) != 34 ) {
            val a = TextUtils.indexOf("", '0') - 2079698963
            val b = (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 71
            val c = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
            val d = ((ViewConfiguration.getEdgeSlop() shr 16) - 104).toByte()
            val e = 1342292887 - Process.getElapsedCpuTime().sign
            flags = CoverageProbes.getProbes(1973493800930885581, decode(a, b, c , d, e  ).intern(), 6)
            flagsCache = flags
            nextCounter = (counter + 19) % 128
        }
        // The assertion holds because either the cache was non-null or the branch above just
        // assigned it.
        return flags!!
    }

    // Rebuilds an obfuscated string from the byte or short table
    private fun decode(_OFFSET : Int, _CONST : Int, _MULT : Short, _XOR : Byte, _DIV : Int) : String {
        var c : Char
        var i1 = 1
        val i2 : Int
        val result = StringBuilder()
        // This sum is the output length unless the branch below replaces it with a length read
        // from a table.
        var a = _CONST + offset

        if( when (a) { -1 -> 66; else -> 7 } == 66) {
            val step = counter + 75
            nextCounter = step % 128
            i2 = if (step % 2 != 0) 1 else 0
        } else {
            i2 = 0
        }

        if( when (i2) { 0 -> 24; else -> 74 } != 24) {
            // The byte table takes precedence whenever it is non-null; the short table is read
            // only when the byte table is null.
            if (when (byteTable) { null -> 92; else -> 50 } != 50) {
                a = (shortTable!![keyBase + _OFFSET] + offset).toShort().toInt()
            } else {
                a = (byteTable!![keyBase + _OFFSET] + offset).toByte().toInt()
            }
        }

        // A non-positive length skips the loop and returns an empty string.
        if (a > 0) {
            val start = _OFFSET + a - 2 + keyBase
            val extra : Int
            if( when (i2) { 0 -> 35; else -> 79 } != 35) {
                nextCounter = (counter + 3) % 128
                extra = 1
            } else {
                extra = 0
            }
            var _OLD_OFFSET = start + extra

            // Only the first character comes straight from the arguments; each later one depends
            // on the previous character.
            c = (_DIV + charBase).toChar()
            result.append(c)
            while (i1 < a) {
                val step = counter + 23
                nextCounter = step % 128
                val s: Short
                val useBytes: Boolean

                if (step % 2 == 0) {
                    val table = byteTable
                    val trap = 89 / 0
                    useBytes = when (table) { null -> 43; else -> 12 } == 12
                } else {
                    useBytes = when (byteTable) { null -> 49; else -> 36 } == 36
                }

                // The same precedence applies here: bytes when that table exists, shorts
                // otherwise.
                if (useBytes) {
                    s = (byteTable!![_OLD_OFFSET] + _MULT).toByte().toShort()
                } else {
                    s = (shortTable!![_OLD_OFFSET] + _MULT).toShort()
                }
                // The table is read backwards, one entry per emitted character.
                _OLD_OFFSET -= 1

                // Each character is the previous one plus the table entry (offset by the
                // multiplier argument) XORed with the xor argument.
                c = (c.code + (s.toInt() xor _XOR.toInt())).toChar()
                result.append(c)
                i1++
                counter = (nextCounter + 25) % 128
            }
        }
        return result.toString()
    }

    @JvmStatic
    fun applyFirst(layout: ShimmerFrameLayout) {
        nextCounter = (counter + 21) % 128
        val mem = flags()
        val a = (-2079698873 - TextUtils.lastIndexOf("", '0', 0))
        val friction = ViewConfiguration.getScrollFriction()
        val b = (-70 - (if (friction > 0F) 1 else if (friction == 0F) 0 else -1))
        val length = PointF.length(0F, 0F)
        val c = (if (length > 0F) 1 else if (length == 0F) 0 else -1).toShort()
        val d = (TextUtils.indexOf("", '0') - 5).toByte()
        val e = (1342292823 - TextUtils.lastIndexOf("", '0', 0, 0))
        // Intrinsics.checkNotNull throws a NullPointerException carrying the decoded message if
        // the layout is null, before any flag is set.
        Intrinsics.checkNotNull(layout, decode( (a) , (b), c,d, (e)  ).intern())
        mem[0] = true
        TorteTixTransferSimulateResponseDataAccount.animateFadeIn(layout)
        mem[1] = true
        layout.startShimmer()
        mem[2] = true
        nextCounter = (counter + 107) % 128
    }

    @JvmStatic
    fun applySecond(layout: ShimmerFrameLayout) {
        counter = (nextCounter + 101) % 128
        val mem = flags()
        val a = (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 2079698894
        val b = -71 - (ViewConfiguration.getTapTimeout() shr 16)
        val c = (ViewConfiguration.getWindowTouchSlop() shr 8).toShort()
        val d = (19 - ExpandableListView.getPackedPositionForGroup(0).sign).toByte()
        val e = (Gravity.getAbsoluteGravity(0, 0) + 1342292824)
        // The null check runs before the fade-out starts, so a null layout leaves slots 3 to 5
        // unset.
        Intrinsics.checkNotNull(layout, decode( (a) , (b), c,d, (e) ).intern())
        mem[3] = true
        TorteTixTransferSimulateResponseDataAccount.animateFadeOut(layout)
        mem[4] = true
        layout.stopShimmer()
        mem[5] = true
        nextCounter = (counter + 75) % 128
    }
}
