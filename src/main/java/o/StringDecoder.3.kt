/*
 * Produces display strings for key types and account types, plus a few helpers that read Android
 * resources or forward to other classes. Each enum method switches on the constant's ordinal,
 * computes a seed, length and offset from platform calls at runtime, passes them to one of two
 * private decoders and interns the result. Unknown ordinals give an empty string, and the
 * account-type methods also return empty for null. All state is immutable companion-level values,
 * so the methods may be called in any order.
 */
package o

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.RegisterTypeAccountEnum
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.TypeKeyEnum

class StringDecoder {

    /**
     * Everything lives in the named companion, so callers use StringDecoder.resolveString and the
     * other functions without an instance.
     */
    companion object Decoder {

        // Table and key used by decodeChars
        private val xorTable = charArrayOf()
        /**
         * Multiplied by each character's position inside decodeChars, so every position gets a
         * different mask even with the same seed.
         */
        private val xorKey = 211203897178331624L

        // Table, input mode flags and shift used by decodeIndexed
        private val indexedTable = charArrayOf()
        private val charInput = true
        private val byteInput = true
        private val indexedShift = 296

        /**
         * Formats the resource with the single argument that WalletDecodeBusiness supplies, so the
         * resource must contain at most that one placeholder.
         */
        fun resolveString(activity: Activity, resId: Int): String {
            return activity.getString(resId, WalletDecodeBusiness.GradientDnsDTO.GradientDnsDTO())
        }

        /**
         * Chooses between the connected and off resources according to
         * AccessibilityHelper.isAccessibilityEnabled for the given context.
         */
        fun resolveOffOrConnected(context: Context): String {
            return if (AccessibilityHelper.isAccessibilityEnabled(context)) {
                context.getString(PointsProgramViewModel.BaseActivity.connected)
            } else {
                context.getString(PointsProgramViewModel.BaseActivity.off)
            }
        }

        /**
         * Selection follows declaration order in TypeKeyEnum, so reordering or inserting constants
         * changes which string each key type gets, and new constants fall to the empty default.
         * Interning makes equal results share one pooled instance.
         */
        fun describeKeyType(tke: TypeKeyEnum): String {
            return when (tke.ordinal) {
                0 -> decodeChars(
                    (47344 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                    ViewConfiguration.getScrollFriction().compareTo(0.0f) + 2,
                    View.resolveSizeAndState(0, 0, 0) + 58
                ).intern()
                1 -> decodeChars(
                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 4,
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 54
                ).intern()
                2 -> decodeChars(
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 7348).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 7,
                    TextUtils.indexOf("", "", 0) + 47
                ).intern()
                3 -> decodeIndexed(byteArrayOf(), null, null, Color.red(0) + 127).intern()
                4 -> decodeChars(
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 10,
                    38 - View.resolveSizeAndState(0, 0, 0)
                ).intern()
                else -> ""
            }
        }

        /**
         * Same ordinal rule as describeKeyType, applied to RegisterTypeAccountEnum.
         */
        fun describeAccountType(rtae: RegisterTypeAccountEnum?): String {
            if (rtae == null) {
                return ""
            }
            return when (rtae.ordinal) {
                0 -> decodeChars(
                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    11 - Color.argb(0, 0, 0, 0),
                    19 - View.resolveSizeAndState(0, 0, 0)
                ).intern()
                1 -> decodeIndexed(
                    byteArrayOf(), null, null,
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127
                ).intern()
                2 -> decodeChars(
                    (5174 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                    10 - ImageFormat.getBitsPerPixel(0),
                    TextUtils.getOffsetBefore("", 0) + 8
                ).intern()
                else -> ""
            }
        }

        /**
         * Returns different strings from describeAccountType for the same constant, and uses
         * decodeIndexed for two of the three ordinals.
         */
        fun describeAccountTypeAlt(rtae: RegisterTypeAccountEnum?): String {
            if (rtae == null) {
                return ""
            }
            return when (rtae.ordinal) {
                0 -> decodeChars(
                    (View.getDefaultSize(0, 0) + 33391).toChar(),
                    8 - View.getDefaultSize(0, 0),
                    31 - SystemClock.elapsedRealtime().compareTo(0L)
                ).intern()
                1 -> decodeIndexed(
                    byteArrayOf(), null, null,
                    126 - ExpandableListView.getPackedPositionChild(0L)
                ).intern()
                2 -> decodeIndexed(
                    byteArrayOf(), null, null,
                    TextUtils.getCapsMode("", 0, 0) + 127
                ).intern()
                else -> ""
            }
        }

        /**
         * Converts the PasswordRecoveryOfflineParameters instance with toString, so the text
         * depends on that class's toString.
         */
        fun offlineParameters(): String {
            return PointsProgramsListViewModel.GradientCard1.PasswordRecoveryOfflineParameters().toString()
        }

        fun walletData(): String {
            // Returned directly, so GradientDnsDTO here must already produce a String.
            return WalletBusinessFactory.Data.GradientDnsDTO()
        }

        fun sdkModelString(): String {
            return SdkImageCapture.Data.GradientDnsDTO().toString()
        }

        // XORs a slice of xorTable with the position-scaled key and the given char
        private fun decodeChars(key: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            var index = 0
            while (index < length) {
                // The Int position times the Long key is a Long product that may wrap. Only the
                // low 16 bits survive toInt().toChar(). At position 0 the product is 0, so the
                // first output is just the table char XOR the seed. offset plus length must not
                // exceed the table size.
                chars[index] = (xorTable[offset + index].code.toLong() xor (index * xorKey) xor key.code.toLong())
                    .toInt().toChar()
                index++
            }
            return String(chars)
        }

        // Maps the input indices, read back to front, through indexedTable
        private fun decodeIndexed(bytes: ByteArray?, chars: CharArray?, ints: IntArray?, offset: Int): String {
            // Locals copy the companion values once before the loops.
            val table = indexedTable
            val shift = indexedShift
            // The two flags choose which input is read: bytes when byteInput holds, otherwise
            // chars or ints. The chosen array must be non-null or the !! throws.
            if (!byteInput) {
                if (charInput) {
                    val length = chars!!.size
                    val result = CharArray(length)
                    var index = 0
                    while (index < length) {
                        // Char minus char yields an Int index; subtracting the Int shift from the
                        // table char yields the output Char.
                        result[index] = table[chars[length - 1 - index] - offset.toChar().code.toChar()] - shift
                        index++
                    }
                    return String(result)
                }
                val length = ints!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Output position 0 takes the last int, so the result comes out reversed
                    // relative to the input.
                    result[index] = table[ints[length - 1 - index] - offset] - shift
                }
                return String(result)
            }
            val length = bytes!!.size
            val result = CharArray(length)
            var index = 0
            while (index < length) {
                // Bytes are signed, so the offset keeps the index non-negative. For example, byte
                // -1 with offset 127 reads table position 126.
                result[index] = table[bytes[length - 1 - index] + offset] - shift
                index++
            }
            return String(result)
        }
    }
}
