/*
 * Offers four log overloads that only check that their tag, exception or vararg arguments are
 * non-null. Each check hands Intrinsics a parameter name rebuilt by decode from the chars table
 * and key that initCL loads during init. The message argument is never read. Every call reads and
 * rewrites the shared counters stateA and stateB, whose parity picks decode's branch and whether
 * an overload ends by throwing NullPointerException.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.math.sign

public object StringDecoder {

    // Counters that steer the branches below.
    private var stateA = 1
    private var stateB = 0
    /**
     * decode reads this table at offset plus or minus the index, so any offset and count passed in
     * must stay inside it.
     */
    private var chars = CharArray(0)
    private var key = 0L

    init {
        initCL()
        // Runs after initCL, so from stateA = 1 this gives stateB = 114, an even value that
        // decides decode's first branch.
        stateB = (stateA + 113) % 128
    }

    private fun initCL() {
        chars = CharArray(0)
        key = 8174790649837493430L
    }

    // Rebuilds a string from the character table, the key and the given mask.
    private fun decode(mask: Char, count: Int, offset: Int): String {
        val r = CharArray(count)
        var cl = 0
        // stateA becomes stateB + 73 and stateB becomes stateA + 89, both mod 128, which keeps
        // parity. An even stateB therefore gives an odd step and leaves stateB even again. For
        // example, 114 gives step 187, stateA 59 and then stateB 20, so each pass takes the
        // sequential branch.
        while (cl < count) {
            val step = stateB + 73
            stateA = step % 128
            if (step % 2 == 0) {
                // Reads the table backwards from offset, ORs in the mask and jumps the index by
                // 104. For counts up to 104 only slot zero is filled.
                r[cl] = ((chars[offset - cl].code.toLong() xor (cl - key)) or mask.code.toLong()).toInt().toChar()
                cl += 104
            } else {
                // Each character is the entry at offset + cl XORed with cl times the key and with
                // the mask, then cut to 16 bits by toChar.
                r[cl] = (chars[offset + cl].code.toLong() xor (cl * key) xor mask.code.toLong()).toInt().toChar()
                cl++
            }
            val next = stateA + 89
            stateB = next % 128
        }
        return String(r)
    }

    @JvmStatic
    public fun log(tag: Any?, exception: Exception?, message: String?): Unit {
        stateB = (stateA + 121) % 128
        Intrinsics.checkNotNullParameter(tag, decode(View.MeasureSpec.getMode(0).toChar(), 5 - TextUtils.lastIndexOf("", '0'), Process.myTid() shr 22).intern())
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val uptimeMillis = SystemClock.uptimeMillis()
        val actionKeyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout()
        Intrinsics.checkNotNullParameter(exception, decode((1 - actionKeyTimeout.sign).toChar(), uptimeMillis.sign + 8, actionKeyTimeoutAgain.sign + 5).intern())
        val check = stateB + 105
        stateA = check % 128
        // With stateB even after decode, check is odd and the method returns. An odd stateB would
        // make it throw even when both arguments are present.
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    public fun log(tag: Any?, exception: Exception?, message: String?, vararg args: Any?): Unit {
        stateB = (stateA + 21) % 128
        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
        Intrinsics.checkNotNullParameter(tag, decode((1 - threadTimeMillis.compareTo(-1L).sign).toChar(), 6 - (ViewConfiguration.getFadingEdgeLength() shr 16), Color.argb(0, 0, 0, 0)).intern())
        Intrinsics.checkNotNullParameter(exception, decode((ViewConfiguration.getPressedStateDuration() shr 16).toChar(), ExpandableListView.getPackedPositionChild(0L) + 10, TextUtils.getCapsMode("", 0, 0) + 6).intern())
        val mask = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        val threadTimeMillisAgain = SystemClock.currentThreadTimeMillis()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        Intrinsics.checkNotNullParameter(args, decode(mask, threadTimeMillisAgain.compareTo(-1L).sign + 9, 16 - frictionSign).intern())
        val check = stateA + 87
        stateB = check % 128
        // decode leaves stateA odd when stateB is even, which makes check even, so no exception is
        // thrown.
        if (check % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    public fun log(tag: Any?, message: String?): Unit {
        val step = stateA + 13
        stateB = step % 128
        // An odd stateA gives an even step and the first branch. Both branches check only tag and
        // differ just in the arguments given to decode.
        if (step % 2 == 0) {
            val mask = (AndroidCharacter.getMirror('0').code - 48).toChar()
            Intrinsics.checkNotNullParameter(tag, decode(mask, KeyEvent.getDeadChar(0, 0) + 6, -1 - TextUtils.lastIndexOf("", '0', 0)).intern())
        } else {
            Intrinsics.checkNotNullParameter(tag, decode((25 % AndroidCharacter.getMirror('\u0015').code).toChar(), 46 ushr KeyEvent.getDeadChar(1, 0), -1 / TextUtils.lastIndexOf("", '-', 0)).intern())
        }
    }

    @JvmStatic
    public fun log(tag: Any?, message: String?, vararg args: Any?): Unit {
        stateA = (stateB + 33) % 128
        val uptimeMillis = SystemClock.uptimeMillis()
        val mask = (uptimeMillis.sign - 1).toChar()
        Intrinsics.checkNotNullParameter(tag, decode(mask, View.resolveSize(0, 0) + 6, ExpandableListView.getPackedPositionGroup(0L)).intern())
        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
        val degreesSign = if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1
        Intrinsics.checkNotNullParameter(args, decode(degreesSign.toChar(), packedPosition.sign + 10, 16 - realtimeNanos.sign).intern())
        val check = stateB + 117
        stateA = check % 128
        // check is odd whenever stateB is even, so in that case the method returns normally.
        if (check % 2 == 0) {
            throw NullPointerException()
        }
    }
}
