/*
 * Assembles a PFMStatementHeaderItemView from a RechargeModel, a RechargeSimulationResponse and a
 * User, and takes the card text from the model when it has one and from the response otherwise.
 * Every value passed into the result is checked for null first. The message for each check is
 * rebuilt at run time by one of two private helpers in the companion object: decodeString walks
 * the key tables backwards from an index derived from its arguments, and decodeChars slices and
 * rearranges the shared char table. The builder and both helpers advance the companion's cardIndex
 * and seed counters, so the order of calls changes which branch later lookups take.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.pf.api.model.RechargeSimulationResponse
import br.com.daldadex.pf.model.RechargeModel
import kotlin.jvm.internal.Intrinsics

/**
 * Holds no instance state of its own; the counters and tables live in the companion object and are
 * shared by every instance.
 */
class PFMStatementBlankReleaseItemView_ {
    // Builds the statement header item from the recharge model, the simulation response and the user.
    fun CardSelected(
        viewModel: RechargeModel,
        responseData: RechargeSimulationResponse,
        data: br.com.daldadex.pf.model.User,
        nonDaysToPayment: Boolean
    ): PFMStatementHeaderItemView {

        // decodeString adds base to this start value, so each start handed to it is really a table
        // index shifted by 449254438.
        val modelStart = 449254438 - TextUtils.indexOf("", "")
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // checkNotNull throws with the rebuilt message when viewModel is null. In the second
        // argument the timeout's sign is folded to -1, 0 or 1, so a positive timeout gives -21815,
        // which decodeString turns into length -1 and its table-lookup path.
        Intrinsics.checkNotNull(
            viewModel, (decodeString(
                modelStart,
                -21814 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toShort(),
                (TextUtils.indexOf("", '0', 0) + 6).toByte(),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 1969583512
            ) as java.lang.String).intern())
        // The same guard is applied to responseData and data. Their messages come from decodeChars
        // instead of decodeString.
        Intrinsics.checkNotNull(
            responseData, (decodeChars(
                byteArrayOf(),
                true,
                intArrayOf()
            ) as java.lang.String).intern())
        Intrinsics.checkNotNull(
            data, (decodeChars(
                byteArrayOf(),
                true,
                intArrayOf()
            ) as java.lang.String).intern())

        // cardSelected is the user's PasswordRecoveryTheme value passed through loadData.values,
        // while recoveryTheme keeps the raw value. Both go into the header, in that order.
        val cardSelected: String = loadData.values(data.PasswordRecoveryTheme())
        val recoveryTheme: String = data.PasswordRecoveryTheme()

        val modelCard = viewModel.CardSelected()
        Intrinsics.checkNotNullExpressionValue(modelCard, (decodeChars(
            byteArrayOf(),
            false,
            intArrayOf()
        ) as java.lang.String).intern())

        val creditCardTypeSelected : String
        val creditCardTypeFinal : String
        // When the model's card string is empty, both card strings come from the response's
        // CardSelected() object instead of the model.
        if (modelCard.isEmpty()) {
            // These writes to cardIndex only feed the parity tests inside decodeString. They do
            // not change any value returned by this method.
            cardIndex = (seed + 105) % 128
            creditCardTypeSelected = responseData.CardSelected().CardSelected()
            Intrinsics.checkNotNullExpressionValue(creditCardTypeSelected, (decodeChars(
                byteArrayOf(),
                true,
                intArrayOf()
            ) as java.lang.String).intern())
            creditCardTypeFinal = responseData.CardSelected().Data()
            Intrinsics.checkNotNullExpressionValue(creditCardTypeFinal, (decodeString(
                449254451 - KeyEvent.getDeadChar(0, 0),
                KeyEvent.getModifierMetaStateMask().toByte() - 21814,
                TextUtils.getOffsetAfter("", 0).toShort(),
                (-5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 1969583512
            ) as java.lang.String).intern())
            cardIndex = (seed + 3) % 128
        } else {
            // In the non-empty case the selected text goes through loadData.values, while the
            // final text is the model's card string unchanged.
            creditCardTypeSelected = loadData.values(viewModel.CardSelected())
            Intrinsics.checkNotNullExpressionValue(creditCardTypeSelected, (decodeChars(
                byteArrayOf(),
                true,
                intArrayOf()
            ) as java.lang.String).intern())
            val modelValue = viewModel.CardSelected()
            Intrinsics.checkNotNullExpressionValue(modelValue, (decodeChars(
                byteArrayOf(),
                false,
                intArrayOf()
            ) as java.lang.String).intern())
            creditCardTypeFinal = modelValue
            cardIndex = (seed + 85) % 128
        }

        // Joins the response card's CardSelected() and Data() with one space, so values A and B
        // give "A B". The joined text and nonDaysToPayment then go to
        // text_deposit_tutoVisible.CardSelected, and its result is turned into a String.
        val headerFlag :  String = text_deposit_tutoVisible.CardSelected(
            StringBuilder().apply {
                append(responseData.CardSelected().CardSelected())
                append(" ")
                append(responseData.CardSelected().Data())
            }.toString(), nonDaysToPayment).toString()
        Intrinsics.checkNotNullExpressionValue(headerFlag, (decodeChars(
            byteArrayOf(),
            false,
            intArrayOf()
        ) as java.lang.String).intern())
        // The response card's PasswordRecovery() value is formatted by the object that
        // BankCheckListFollowFragment_.FragmentBuilder_.PasswordRecovery() returns.
        val text : String = BankCheckListFollowFragment_.FragmentBuilder_.PasswordRecovery().format(responseData.CardSelected().PasswordRecovery())
        // cardSelected and recoveryTheme are checked here, well after they were read, so a null
        // from the user object only fails once the header flag and text have been built.
        Intrinsics.checkNotNullExpressionValue(cardSelected, (decodeChars(
            byteArrayOf(),
            true,
            intArrayOf()
        ) as java.lang.String).intern())
        Intrinsics.checkNotNullExpressionValue(recoveryTheme, (decodeString(
            (KeyEvent.getMaxKeyCode() shr 16) + 449254501,
            TextUtils.indexOf("", '0', 0, 0) - 21814,
            View.MeasureSpec.getMode(0).toShort(),
            (-63 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
            -1969583525 - TextUtils.lastIndexOf("", '0', 0)
        ) as java.lang.String).intern())

        // The model's card string is read again after the branch, so the header carries it even
        // when the response's values were used above. In that case it is the empty string tested
        // earlier.
        val creditCardTypeSelected2 :  String = viewModel.CardSelected()
        Intrinsics.checkNotNullExpressionValue(creditCardTypeSelected2, (decodeChars(
            byteArrayOf(),
            false,
            intArrayOf()
        ) as java.lang.String).intern())
        Intrinsics.checkNotNullExpressionValue(text, (decodeString(
            449254509 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            Color.rgb(0, 0, 0) + 16755401,
            TextUtils.indexOf("", "", 0, 0).toShort(),
            (TextUtils.lastIndexOf("", '0', 0, 0) + 25).toByte(),
            ExpandableListView.getPackedPositionChild(0L) - 1969583526
        ) as java.lang.String).intern())
        val creditCardTypeSelected3 :  String = responseData.CardSelected().GradientCard1()
        Intrinsics.checkNotNullExpressionValue(creditCardTypeSelected3, (decodeChars(
            byteArrayOf(),
            true,
            intArrayOf()
        ) as java.lang.String).intern())
        val textSelected : String = responseData.CardSelected().TextIconView()
        Intrinsics.checkNotNullExpressionValue(textSelected, (decodeString(
            449254517 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            KeyEvent.normalizeMetaState(0) - 21815,
            TextUtils.indexOf("", "").toShort(),
            (KeyEvent.getModifierMetaStateMask().toByte() - 71).toByte(),
            TextUtils.lastIndexOf("", '0') - 1969583511
        ) as java.lang.String).intern())
        // The next three values come from the response's GradientDnsDTO() object. The one after
        // them comes from its CardSelected() object again.
        val gradientDnsDTO :  String = responseData.GradientDnsDTO().GradientDnsDTO()
        Intrinsics.checkNotNullExpressionValue(gradientDnsDTO, (decodeChars(
            byteArrayOf(),
            true,
            intArrayOf()
        ) as java.lang.String).intern())
        val card0 :  String = responseData.GradientDnsDTO().GradientCard0()
        val card0Start = 449254567 - KeyEvent.getDeadChar(0, 0)
        // The arguments below reduce the sign of the maximum volume and of elapsedRealtime to -1,
        // 0 or 1 before offsetting them.
        val maxVolume = AudioTrack.getMaxVolume()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val secondMaxVolume = AudioTrack.getMaxVolume()
        Intrinsics.checkNotNullExpressionValue(card0, (decodeString(
            card0Start,
            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 21816,
            (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toShort(),
            (104 - (if (secondMaxVolume > 0.0f) 1 else if (secondMaxVolume == 0.0f) 0 else -1)).toByte(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) - 1969583512
        ) as java.lang.String).intern())
        val dnsData :  String = responseData.GradientDnsDTO().Data()
        Intrinsics.checkNotNullExpressionValue(dnsData, (decodeString(
            TextUtils.lastIndexOf("", '0', 0, 0) + 449254618,
            -21815 - TextUtils.indexOf("", ""),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
            (KeyEvent.getModifierMetaStateMask().toByte() + 7).toByte(),
            -1969583513 - android.os.Process.getGidForName("")
        ) as java.lang.String).intern())
        val cardGradient0 :  String = responseData.CardSelected().GradientCard0()
        val cardGradient0Start = TextUtils.getCapsMode("", 0, 0) + 449254667
        val cardGradient0Length = -21815 - Color.argb(0, 0, 0, 0)
        val length = PointF.length(0.0f, 0.0f)
        Intrinsics.checkNotNullExpressionValue(cardGradient0, (decodeString(
            cardGradient0Start,
            cardGradient0Length,
            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toShort(),
            (117 - View.MeasureSpec.getSize(0)).toByte(),
            View.MeasureSpec.getSize(0) - 1969583512
        ) as java.lang.String).intern())
        // Arguments are passed by position, so their order here decides which header slot each of
        // the thirteen strings fills.
        return PFMStatementHeaderItemView(
            cardSelected,
            recoveryTheme,
            creditCardTypeSelected,
            creditCardTypeFinal,
            headerFlag,
            creditCardTypeSelected2,
            text,
            creditCardTypeSelected3,
            textSelected,
            gradientDnsDTO,
            card0,
            dnsData,
            cardGradient0
        )
    }

    /**
     * State shared by every instance and every call to either decoder.
     */
    companion object {
        /**
         * cardIndex and seed are kept in 0..127 by the % 128 on every update. Their parity picks
         * branches in decodeString.
         */
        private var cardIndex: Int = 0
        /**
         * Added to firstChar to give the first character of every non-empty decodeString result.
         */
        private var charKey: Int = 1969583626
        /**
         * Source for decodeChars; spec[0] and spec[1] choose the start and the count within it.
         */
        private var charTable: CharArray = CharArray(0)
        /**
         * When non-null, decodeString reads deltas and lengths from here instead of shortTable.
         */
        private var keyBytes: ByteArray? = null
        private var seed: Int = 1
        private var shortTable: ShortArray = ShortArray(0)
        /**
         * Added to a start argument to turn it into a table index. For example, start 449254451
         * maps to index 13.
         */
        private var base: Int = -449254438
        /**
         * Added to lengthKey. A lengthKey of -21814 therefore yields length 0 and an empty string,
         * and -21815 yields -1, which can send the call to the table lookup.
         */
        private var offset: Int = 21814

        // Rebuilds a string from a slice of the char table: optionally unpacks it against the bits,
        // then rotates, reverses and shifts it as the spec array says.
        private fun decodeChars(bits: ByteArray?, reverse: Boolean, spec: IntArray): String {
            // Precondition: spec holds start, count, shift and rotation in that order, and start
            // plus count must stay inside charTable.
            val start: Int = spec[0]
            val count: Int = spec[1]
            val shift: Int = spec[2]
            val rotation: Int = spec[3]
            val source: CharArray = charTable
            var chars = CharArray(count)
            System.arraycopy(source, start, chars, 0, count)
            // Each unpacked code is twice the source code, plus the bit, minus the previous
            // unpacked code. For example, source 65 with bit 1 and previous 0 gives 131.
            if (bits != null) {
                val unpacked = CharArray(count)
                var previous: Int = 0
                var index = 0
                while (index < count) {
                    val counter: Int = seed + 95
                    cardIndex = counter % 128
                    // Both arms of the parity test check the same bit, so only bits[index] decides
                    // whether 1 is added.
                    if (if (counter % 2 != 0) bits[index].toInt() == 1 else bits[index].toInt() == 1) {
                        unpacked[index] = ((((chars[index].code shl 1) + 1) - previous).toChar())
                    } else {
                        unpacked[index] = (((chars[index].code shl 1) - previous).toChar())
                    }
                    previous = unpacked[index].code
                    index++
                }
                chars = unpacked
            }
            // Rotates left by rotation. With count 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split: Int = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping these two steps would give a different
            // string for any non-zero rotation.
            if (reverse) {
                val reversed = CharArray(count)
                var index = 0
                while (index < count) {
                    reversed[index] = chars[((count - index) - 1)]
                    index++
                }
                chars = reversed
            }
            // Subtracts spec[2] from every code. A shift of 0 or less leaves the codes as they
            // are.
            if (shift > 0) {
                for (index in 0 until count) {
                    chars[index] = ((chars[index].code - spec[2]).toChar())
                }
            }
            val result = String(chars)
            cardIndex = (seed + 109) % 128
            return result
        }

        // Rebuilds a string from a first char and xor-masked deltas read backwards from the key tables.
        private fun decodeString(start: Int, lengthKey: Int, addend: Short, mask: Byte, firstChar: Int): String {
            val builder: StringBuilder = StringBuilder()
            // length starts as lengthKey plus offset. Only the value -1 can trigger reading the
            // real length from a table.
            var length: Int = lengthKey + offset
            val fromTable: Boolean = if (length == -1) {
                val counter: Int = seed + 103
                cardIndex = counter % 128
                counter % 2 == 0
            } else {
                false
            }
            // The table path needs length -1 and an even seed + 103 at entry. With the initial
            // seed of 1 that sum is 104, so it is taken.
            if (fromTable) {
                run lookup@{
                    val counter = cardIndex + 83
                    seed = counter % 128
                    if (counter % 2 == 0) {
                        val bytes = keyBytes
                        // Always throws a NullPointerException.
                        (null as PFMStatementBlankReleaseItemView_?)!!.hashCode()
                        if (bytes == null) {
                            // Without keyBytes, the length is the shortTable entry at base + start
                            // plus offset, narrowed to a short.
                            length = (shortTable[base + start] + offset).toShort().toInt()
                            return@lookup
                        }
                    } else if (keyBytes == null) {
                        length = (shortTable[base + start] + offset).toShort().toInt()
                        return@lookup
                    }
                    // With keyBytes present, the stored length byte plus offset is narrowed to a
                    // byte, so it stays within -128..127.
                    length = (keyBytes!![base + start] + offset).toByte().toInt()
                    seed = (cardIndex + 45) % 128
                }
            }
            if (length > 0) {
                // The first delta read is at start + base + length - 2, one higher when the length
                // came from a table. The backward walk therefore ends at start + base, or one past
                // it so the stored length entry is skipped.
                var position: Int = (start + length) - 2 + base + (if (fromTable) 1 else 0)
                // The first character is not read from any table; it comes only from firstChar
                // plus charKey.
                var current: Char = (firstChar + charKey).toChar()
                builder.append(current)
                var count = 1
                while (count < length) {
                    val next: Int
                    val delta: Short
                    // keyBytes wins whenever it is non-null. Each delta is the entry plus addend,
                    // narrowed to a byte on that path and to a short on the shortTable path.
                    if (keyBytes != null) {
                        next = position - 1
                        delta = (keyBytes!![position] + addend).toByte().toShort()
                    } else {
                        next = position - 1
                        delta = (shortTable[position] + addend).toShort()
                    }
                    // Each character is the previous one plus delta xor mask. For example,
                    // previous 100 with delta 3 and mask 1 gives 102, so one changed entry shifts
                    // every character after it.
                    current = (current.code + (delta.toInt() xor mask.toInt())).toChar()
                    position = next
                    builder.append(current)
                    count++
                }
            }
            return builder.toString()
        }
    }
}
