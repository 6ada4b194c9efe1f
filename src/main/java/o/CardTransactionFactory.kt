/*
 * Acts as a Koin definition lambda that builds a CardTransactionWithDollarView. invoke casts its
 * two arguments to a Scope and a ParametersHolder and hands them to createCardView. createCardView
 * null-checks both arguments with messages built by decodeString, resolves a setMonthlyValue from
 * the scope and wraps it in the view. decodeString builds each message from key fields that
 * initStatics sets during object initialization, so initStatics has to run before any decode.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Arity 2 matches the Scope and ParametersHolder pair that invoke casts its arguments to.
 */
internal object CardTransactionFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Added to mE to give the first character of each decoded string that has a positive length.
     */
    private var charBase = 0

    /**
     * Added to mB to form the string length, and added to table entries when the length is read
     * from the table.
     */
    private var keyOffset = 0

    /**
     * Primary source of per-character deltas; when it is null, decodeString reads shortTable
     * instead.
     */
    private var byteTable: ByteArray? = null

    /**
     * Added to mA to turn a caller's offset into a table index.
     */
    private var shift = 0

    // Fallback decoding table, read when byteTable is absent
    private var shortTable: ShortArray? = null

    /**
     * stateCounter and counter stay below 128 because every update here takes % 128; their parity
     * decides whether some steps throw.
     */
    private var stateCounter: Int = 1

    private var counter: Int = 0

    /**
     * initStatics runs first so the keys are set. With stateCounter at 1, i is 34, so counter
     * becomes 34, and the even result lets initialization finish.
     */
    init {
        initStatics()
        val i = stateCounter + 33
        counter = i % 128
        if (i % 2 != 0) throw NullPointerException()
    }

    /**
     * On the first call after init, i is 1 + 35 = 36. createCardView never writes stateCounter, so
     * if it returns, counter is 1 + 85 = 86, i2 is 109, odd, and the view is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = stateCounter + 35
        counter = i % 128
        val fenceEvent = p1 as Scope
        val view = createCardView(fenceEvent, p2 as ParametersHolder)
        val i2 = counter + 23
        stateCounter = i2 % 128
        if (i2 % 2 == 0) throw NullPointerException()
        return view
    }

    /**
     * Both checkNotNullParameter calls run before the scope lookup, so a null argument fails
     * before any dependency is resolved. The message inputs come from framework calls plus fixed
     * offsets and supply decodeString's offset, length, delta, mask and first-character arguments.
     */
    fun createCardView(
        fenceEvent: Scope, fenceState: ParametersHolder
    ): CardTransactionWithDollarView {

            // The sign of packedPosition is folded into mB, so it shifts the decoded length by
            // one.
            val first = Process.getGidForName("") - 1227104880
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            Intrinsics
                .checkNotNullParameter(fenceEvent, decodeString(first,
                    -31 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                    TextUtils.getCapsMode("", 0, 0).toShort(),
                    KeyEvent.keyCodeFromString("").toByte(),
                    729216334 - View.MeasureSpec.getMode(0)).intern())
            // Each comparison chain reduces a reading to -1, 0 or 1, which moves the matching
            // decodeString argument by at most one.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val elapsed = SystemClock.elapsedRealtimeNanos()
            val threadTime = SystemClock.currentThreadTimeMillis()
            Intrinsics
                .checkNotNullParameter(fenceState, decodeString(
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 1227104869,
                    -41 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                    (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toShort(),
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toByte(),
                    Color.argb(0, 0, 0, 0) + 729216403).intern())

            // Resolved through Koin with no qualifier and no parameters, so fenceState is only
            // null-checked and never read.
            val value = fenceEvent.get<setMonthlyValue>(Reflection.getOrCreateKotlinClass(setMonthlyValue::class.java), null, null)
            val view = CardTransactionWithDollarView(value)
            val i = stateCounter + 85
            counter = i % 128
            return view
    }

    /**
     * Builds a string whose first char is mE + charBase. Each later char adds a table entry plus
     * mC, xored with mD, to the char before it. Entries are read backwards from the end of the
     * run.
     */
    private fun decodeString(
        mA: Int, mB: Int, mC: Short, mD: Byte, mE: Int): String {
        val result = StringBuilder()
        // For example, mB = -31 with keyOffset 44 gives a 13-character result.
        var len = mB + keyOffset
        // A length of -1 means the real length is stored in the table
        val fromTable = len == -1
        if (fromTable) {
            val table = byteTable
            len = if (table != null) {
                val k = stateCounter + 9
                counter = k % 128
                if (k % 2 != 0) {
                    table[mA shl shift] % keyOffset
                } else {
                    table[shift + mA] + keyOffset
                }.toByte().toInt()
            } else {
                (shortTable!![shift + mA] + keyOffset).toShort().toInt()
            }
        }
        // A zero or negative length yields an empty string without touching either table.
        if (len > 0) {
            var i = 1
            var ci = (mE + charBase).toChar()
            // pos starts at the last entry of the run and the loop walks down. When the length
            // came from the table, the extra 1 skips the entry that held it.
            var pos = mA + len - 2 + shift + if (fromTable) 1 else 0
            result.append(ci)
            while (i < len) {
                val table = byteTable
                if (table != null) {
                    // The sum is narrowed to a byte before the xor, so each delta is sign-extended
                    // into -128..127 before the mask is applied.
                    ci = (ci.code + ((table[pos--] + mC).toByte().toInt() xor mD.toInt())).toChar()
                    val k = stateCounter + 65
                    counter = k % 128
                } else {
                    // This is the same step with 16-bit narrowing for the short table.
                    ci = (ci.code + ((shortTable!![pos--] + mC).toShort().toInt() xor mD.toInt())).toChar()
                    val k = stateCounter + 39
                    counter = k % 128
                }
                result.append(ci)
                i++
            }
        }
        return result.toString()
    }

    /**
     * Called from init before any other member runs, so decodeString sees these keys on its first
     * call.
     */
    private fun initStatics() {
        charBase = -729216298
        keyOffset = 44
        byteTable = byteArrayOf()
        shift = 1227104881
    }
}
