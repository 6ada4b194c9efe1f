/*
 * Supplies Koin with a factory that builds an AttendanceMobileHelpActivity. invoke hands the scope
 * and parameters to createActivity, which checks that both are non-null, resolves a
 * GenericErrorView from the scope and passes it to the new activity's constructor. The messages
 * for those null checks are rebuilt on every call by decode, which uses the table, offsets and
 * character base that initConstants sets, so init must run before any decode. flowCounter and
 * flowState are stepped modulo 128 throughout, but no returned value depends on them. Being a
 * singleton object, all of these fields are shared by every call.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object BaseLoggedActivityAttendanceListener : Lambda<AttendanceMobileHelpActivity>(2),
    Function2<Scope, ParametersHolder, AttendanceMobileHelpActivity> {

    private var flowCounter: Int = 0

    private var flowState: Int = 1

    /**
     * Added to decode's first argument to give the first character of the result.
     */
    private var charBase: Int = 0

    /**
     * Added to decode's length argument and to any length read from the table; a sum of -1 tells
     * decode to take the length from the table.
     */
    private var valueOffset: Int = 0

    /**
     * The table decode reads when set; encodedShorts is used only when this is null.
     */
    private var encodedBytes: ByteArray? = null

    private var encodedShorts: ShortArray? = null

    /**
     * Added to decode's start to turn it into an absolute table position.
     */
    private var indexBase: Int = 0

    /**
     * initConstants has to run first, because decode reads every value it sets.
     */
    init {
        initConstants()
        val next = flowCounter + 35
        flowState = next % 128
    }

    @JvmName(name = "createActivity")
    public fun createActivity(
        scope: Scope,
        state: ParametersHolder
    ): AttendanceMobileHelpActivity {
        // These platform values only shape decode's arguments for the null-check message; none of
        // them reaches the created activity.
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val scopeStart = packedPositionForChild.compareTo(0L) - 554385333
        val scopeLength = zoomControlsTimeout.compareTo(0L) - 123
        val scopeShift = (Color.blue(0) + 41).toShort()
        val complexToFloat = TypedValue.complexToFloat(0)
        val complexSign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
        // Intrinsics.checkNotNull throws a NullPointerException carrying the decoded text if scope
        // is null.
        Intrinsics.checkNotNull(
            scope,
            decode(
                scopeStart,
                scopeLength,
                scopeShift,
                complexSign.toByte(),
                -1751371988 - TextUtils.lastIndexOf("", '0')
            ).intern()
        )
        val stateStart = TextUtils.getOffsetAfter("", 0) - 554385319
        val stateLength = View.resolveSize(0, 0) - 122
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        Intrinsics.checkNotNull(
            state,
            decode(
                stateStart,
                stateLength,
                (-55 - frictionSign).toShort(),
                Color.alpha(0).toByte(),
                -1751371918 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            ).intern()
        )
        val builder: FenceUpdateRequest.Builder? = null
        // Resolves the GenericErrorView dependency from the same scope, so it follows that
        // definition's own lifetime; if nothing is defined for it, Koin throws here.
        val view = scope.get<GenericErrorView>(Reflection.getOrCreateKotlinClass(GenericErrorView::class.java), builder, null)
        val activity = AttendanceMobileHelpActivity(view)
        val exit = flowState + 75
        flowCounter = exit % 128
        return activity
    }

    /**
     * Koin calls this each time the factory is resolved; it only delegates to createActivity.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): AttendanceMobileHelpActivity {
        val entry = flowCounter + 95
        flowState = entry % 128
        val activity = createActivity(p1, p2)
        val exit = flowState + 15
        flowCounter = exit % 128
        return activity
    }

    // Rebuilds an encoded string from the byte or short table, walking it backwards.
    private fun decode(start: Int, length: Int, shift: Short, mask: Byte, first: Int): String {
        val builder = java.lang.StringBuilder()
        // With a length of -122 and valueOffset 121, count is -1, so the real count is read from
        // the table entry at indexBase + start, and the characters follow that entry.
        var count = length + valueOffset
        val readLength: Boolean
        if (count == -1) {
            readLength = true
        } else {
            val step = flowCounter + 117
            flowState = step % 128
            readLength = false
        }
        if (readLength) {
            val bytes = encodedBytes
            if (bytes == null) {
                // Entries are narrowed back to short or byte after valueOffset is added, so the
                // sum wraps within that type's range.
                count = (encodedShorts!![indexBase + start] + valueOffset).toShort().toInt()
            } else {
                val step = flowState + 117
                flowCounter = step % 128
                count = (bytes[indexBase + start] + valueOffset).toByte().toInt()
            }
        }
        // A count of zero or below yields an empty string.
        if (count > 0) {
            val step = flowState + 83
            flowCounter = step % 128
            // position starts at the last character entry and moves down by one per character.
            // When the count came from the table, adjust moves it one further up, so the length
            // entry itself is never read as a character.
            val base = start + count - 2 + indexBase
            val adjust: Int
            if (readLength) {
                val next = flowCounter + 41
                flowState = next % 128
                adjust = 1
            } else {
                adjust = 0
            }
            var position = base + adjust
            // The first character comes from first plus charBase, not from the table, so a count
            // of 1 reads no entries.
            var current = (first + charBase).toChar()
            builder.append(current)
            var index = 1
            while (index < count) {
                val bytes = encodedBytes
                val next: Int
                val value: Int
                if (bytes != null) {
                    next = position - 1
                    value = (bytes[position] + shift).toByte().toInt()
                } else {
                    val shorts = encodedShorts!!
                    next = position - 1
                    value = (shorts[position] + shift).toShort().toInt()
                }
                // Each character is the previous one plus the shifted entry xored with mask. For
                // example, a previous 'A' (65) with a value of 3 and mask 0 gives 'D' (68); char
                // arithmetic wraps at 16 bits.
                current = (current.code + (value xor mask.toInt())).toChar()
                position = next
                builder.append(current)
                index++
            }
        }
        return builder.toString()
    }

    private fun initConstants() {
        charBase = 1751372023
        valueOffset = 121
        encodedBytes = byteArrayOf()
        indexBase = 554385334
    }
}
