/*
 * Prepares and steps through a list of PhraseResponse items for proof of life. A lazy provider
 * reads a token from the CustomApplication on first use, and updatePhrases rewrites every phrase
 * with trackView.GradientDnsDTO using the token's first character. moveView and isFull then walk
 * DayBalanceView states across the list, repeating a phrase while its repeat count is below three
 * and counting steps up to eight. Argument checks throw with messages built by decode from the
 * companion's tables.
 */
package app

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.feature.proofoflife.model.response.PhraseResponse
import o.trackView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class ProofOfLifePhrases(private val application: Application) {

    /**
     * Its block runs once, on first access from loadToken, so the application is not queried at
     * construction; the block throws ClassCastException if the application is not a
     * CustomApplication.
     */
    private val themeProvider: Lazy<*>

    init {
        Intrinsics.checkNotNull(application, decode(
            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) - 2024218204,
            -8547 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            (119 + ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toShort(),
            (-84 - View.MeasureSpec.getMode(0)).toByte(),
            -859402526 - View.getDefaultSize(0, 0)
        ).intern())
        themeProvider = lazy(object : Lambda<Any>(0), Function0<Any> {
            fun token(): String {
                val application = getApplication(this@ProofOfLifePhrases)
                val onTransact = (application as CustomApplication).onTransact()
                return onTransact.getToken()
            }

            override fun invoke(): Any = token()
        })
    }

    /**
     * Reads the lazy value through GradientDnsDTO, checks that it is non-null and casts it to
     * String, so a value of any other type fails here.
     */
    private fun loadToken(): String {
        val token = themeProvider.GradientDnsDTO()
        Intrinsics.checkNotNullExpressionValue(
            token,
            decode(
                Process.getGidForName("") - 2024218193,
                (ViewConfiguration.getLongPressTimeout() shr 16) - 8540,
                (TextUtils.lastIndexOf("", '0', 0) + 77).toShort(),
                (15 - SystemClock.uptimeMillis().compareTo(0L)).toByte(),
                TextUtils.lastIndexOf("", '0') - 859402562
            ).intern()
        )
        return token as String
    }

    fun updatePhrases(list: List<PhraseResponse>) {
        Intrinsics.checkNotNull(list, decode(
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 2024218175,
            -8545 - MotionEvent.axisFromString(""),
            (-29 - TypedValue.complexToFloat(0).compareTo(0f)).toShort(),
            (7 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
            -859402511 - (ViewConfiguration.getLongPressTimeout() shr 16)
        ).intern())
        val token = loadToken()
        // Throws StringIndexOutOfBoundsException when the token is empty; otherwise this single
        // character is passed to every phrase rewrite.
        val firstChar = token.substring(0, 1)
        Intrinsics.checkNotNullExpressionValue(
            firstChar,
            decode(
                PointF.length(0f, 0f).compareTo(0f) - 2024218110,
                -8509 - TextUtils.indexOf("", "", 0),
                (View.getDefaultSize(0, 0) - 103).toShort(),
                (TextUtils.getCapsMode("", 0, 0) - 107).toByte(),
                -859402583 - View.MeasureSpec.makeMeasureSpec(0, 0)
            ).intern()
        )
        // Mutates each PhraseResponse in place; an empty list changes nothing but still loads the
        // token.
        for (response in list) {
            response.setPhraseResponse(trackView.GradientDnsDTO(response.getPhraseResponse(), decode(
                -2024218061 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                KeyEvent.normalizeMetaState(0) - 8556,
                (-126 - (KeyEvent.getMaxKeyCode() shr 16)).toShort(),
                (6 - Color.green(0)).toByte(),
                -859402500 - TextUtils.getOffsetAfter("", 0)
            ).intern(), firstChar, false, 4, null))
        }
    }

    /**
     * True while the repeat count is below 3; from 3 on, moveView goes to the next phrase.
     */
    private fun isNearStart(view: DayBalanceView): Boolean = view.getRepeatCount() < 3

    /**
     * Example: index 2 with repeat count 1 gives index 2 and repeat count 2. With repeat count 3
     * it gives index 3 with that item's id and text, and the repeat count is left to
     * DayBalanceView's default. The step count grows by one either way. Advancing needs list.size
     * > index + 1, or the list access throws IndexOutOfBoundsException.
     */
    fun moveView(view: DayBalanceView, list: List<PhraseResponse>): DayBalanceView {
        Intrinsics.checkNotNull(view, decode(
            -2024218059 - TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f),
            -8539 - SystemClock.uptimeMillis().compareTo(0L),
            (-111 - View.MeasureSpec.getSize(0)).toShort(),
            (16777192 + Color.rgb(0, 0, 0)).toByte(),
            KeyEvent.getModifierMetaStateMask().toByte() - 859402525
        ).intern())
        Intrinsics.checkNotNull(list, decode(
            (ViewConfiguration.getFadingEdgeLength() shr 16) - 2024218041,
            -8552 - Color.red(0),
            (11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort(),
            (-103 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
            -859402511 - View.resolveSize(0, 0)
        ).intern())
        return if (isNearStart(view)) {
            DayBalanceView(list[view.getPhraseIndex()].getIdResponse(), view.getPhraseIndex(),
                list[view.getPhraseIndex()].getPhraseResponse(), view.getRepeatCount() + 1,
                view.getStepCount() + 1)
        } else {
            DayBalanceView(list[view.getPhraseIndex() + 1].getIdResponse(), view.getPhraseIndex() + 1,
                list[view.getPhraseIndex() + 1].getPhraseResponse(), stepCount = view.getStepCount() + 1)
        }
    }

    /**
     * True once the step count reaches 8; since moveView adds one per call, a view starting at
     * step 0 is full after eight moves.
     */
    fun isFull(view: DayBalanceView): Boolean {
        Intrinsics.checkNotNull(view, decode(
            AudioTrack.getMinVolume().compareTo(0f) - 2024218035,
            -8546 - Color.blue(0),
            (View.resolveSizeAndState(0, 0, 0) - 51).toShort(),
            ((ViewConfiguration.getJumpTapTimeout() shr 16) - 13).toByte(),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 859402510
        ).intern())
        return view.getStepCount() >= 8
    }

    companion object {
        /**
         * State read by decode; byteTable is checked first, and shortTable is used when it is
         * null.
         */
        private var byteTable: ByteArray? = null
        private var charOffset = 0
        private var keyShift = 0
        private var shortTable: ShortArray? = null
        private var tableBase = 0

        init {
            initTables()
        }

        fun getApplication(location: ProofOfLifePhrases) = location.application

        /**
         * Called from the companion's init, so these fields are set before any instance can call
         * decode.
         */
        internal fun initTables() {
            charOffset = 859402623
            keyShift = 8559
            shortTable = ShortArray(0)
            tableBase = 2024218204
        }
    }

    // Rebuilds a string from the encoded tables; each character is derived from the previous one.
    private fun decode(offset: Int, lengthSeed: Int, addend: Short, xorKey: Byte, firstCharSeed: Int): String {
        val builder = StringBuilder()
        // keyShift is added to the seed to get the length; for example, a seed of 2 - keyShift
        // gives a length of 2.
        var length = lengthSeed + keyShift
        // A length of -1 means the real length is stored in the table.
        val lengthInTable = length == -1
        if (lengthInTable) {
            val bytes = byteTable
            // The stored value is shifted by keyShift and then truncated to byte or short width
            // before it is used as the length.
            length = if (bytes != null) {
                (bytes[tableBase + offset] + keyShift).toByte().toInt()
            } else {
                (shortTable!![tableBase + offset] + keyShift).toShort().toInt()
            }
        }
        if (length > 0) {
            // Reading starts at the last of the length - 1 delta entries and walks backwards. For
            // length 3 with no stored length, it reads tableBase + offset + 1 and then tableBase +
            // offset. When the length came from the table, the extra 1 keeps the length slot at
            // tableBase + offset from being read as a delta.
            var position = offset + length - 2 + tableBase + (if (lengthInTable) 1 else 0)
            var current = (firstCharSeed + charOffset).toChar()
            builder.append(current)
            var count = 1
            while (count < length) {
                val bytes = byteTable
                val delta: Short = if (bytes != null) {
                    (bytes[position] + addend).toByte().toShort()
                } else {
                    (shortTable!![position] + addend).toShort()
                }
                position--
                current = (current.code + (delta.toInt() xor xorKey.toInt())).toChar()
                builder.append(current)
                count++
            }
        }
        return builder.toString()
    }
}
