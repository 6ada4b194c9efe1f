/*
 * Builds CaptureMessage objects for a document capture screen from SdkImageCapture settings.
 * buildMessage first matches the caller's key by its String.hashCode and then by equality with a
 * string that decodeString or decodeChars produces from the decoder tables. On a match it copies
 * one group of settings (text, colour, font, size, icons, background, size and visibility) into a
 * new message and registers it on the DocumentCaptureExperience. selectIcons and applyBackground
 * are helpers shared by the branches, and toOrientation maps an integer to a
 * KUIMessageOrientation. flowCounter and flowValue are shared mutable state that most methods
 * update, and their parity steers some paths in decodeString and toOrientation, so results there
 * can depend on earlier calls.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import br.com.daldadex.sdk.android.imagecapturelegacy.SdkImageCapture
import com.cyvaren.kmc.kui.uicontrols.captureanimations.CaptureMessage
import com.cyvaren.kmc.kui.uicontrols.captureanimations.DocumentCaptureExperience

import java.util.ArrayList
import androidx.core.content.ContextCompat

/**
 * Singleton object, so every caller shares the counters and decoder tables below, and nothing here
 * is synchronized.
 */
object CaptureMessageFactory {
    // Counters that also decide which decoding and orientation paths are taken.
    private var flowCounter = 1
    /**
     * Partner of flowCounter: each update sets one counter from the other plus a constant, modulo
     * 128.
     */
    private var flowValue = 0

    // Tables and offsets used to decode the encoded string keys.
    private var lengthOffset = 0
    /**
     * Added to start in decodeString to turn the start argument into a table index.
     */
    private var indexOffset = 0
    /**
     * Added to firstChar in decodeString to form the first output character.
     */
    private var charBase = 0
    /**
     * Table that decodeString prefers; it reads shortTable only when this is null.
     */
    private var byteTable: ByteArray? = null
    /**
     * Read by decodeString only when byteTable is null.
     */
    private var shortTable: ShortArray? = null
    /**
     * XORed into every character by decodeChars; only its low 16 bits survive the toInt().toChar()
     * narrowing.
     */
    private var xorKey = 0L

    /**
     * Runs once, on first access to the object and after the property initializers, so the tables
     * are set before buildMessage can decode a key.
     */
    init {
        initDecoderState()
        // flowValue is still 0 here, so flowCounter becomes (0 + 59) % 128 = 59.
        flowCounter = (flowValue + 59) % 128
    }

    /**
     * Always returns the new message. If the hash matches no branch, or it matches but the decoded
     * comparison fails, the message holds only its orientation and nothing is registered on
     * experience. Typeface.createFromAsset throws if the font asset cannot be found, so a bad font
     * path in settings aborts the call before the message is registered.
     */
    fun buildMessage(
        settings: SdkImageCapture,
        experience: DocumentCaptureExperience,
        captureType: String,
        context: Context,
        orientation: CaptureMessage.KUIMessageOrientation
    ): CaptureMessage {
        // A fresh instance on each call, so each slot on experience gets its own message object.
        val message = CaptureMessage()
        // Set before the dispatch, so even an unmatched key returns a message that has its
        // orientation.
        message.orientation = orientation
        // Dispatch on the hash of the message key, then confirm with the decoded key.
        when (captureType.hashCode()) {
            -2078189073 -> {
                // The decode arguments are built from framework calls combined with constants.
                // Kotlin == compares the contents of the strings, so intern() does not change the
                // result; the equality check rejects a different key that happens to share this
                // hash.
                if (captureType == decodeString(
                        View.resolveSize(0, 0) + 14846638,
                        -6 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 7).toByte(),
                        564992264 - View.MeasureSpec.getMode(0)
                    ).intern()
                ) {
                    // Counter update only; it does not touch the message.
                    flowCounter = (flowValue + 55) % 128
                    message.message = settings.capturedMessageText
                    message.textColor = settings.capturedMessageTextColor
                    message.typeface = Typeface.createFromAsset(context.assets, settings.capturedMessageFontPath)
                    message.setTextSize(settings.capturedMessageTextSize)
                    // selectIcons already stores the array on the message; this assignment stores
                    // the same array again.
                    message.messageIcons = selectIcons(SdkSettings.loadIcons(context, settings.capturedMessageIcons), message)
                    // This branch uses the success background drawable. The other branch that
                    // fills the captured-message settings uses the plain one.
                    applyBackground(
                        message,
                        settings.isCapturedMessageBackgroundHidden,
                        context,
                        R.drawable.itau_sdk_imagecapture_success_message_bg_circle_shape
                    )
                    // The colour is set after applyBackground, so the message carries both the
                    // drawable (or null) and this colour.
                    message.backgroundColor = settings.capturedMessageBackgroundColor
                    message.height = settings.capturedMessageHeight
                    message.width = settings.capturedMessageWidth
                    message.setVisibility(settings.capturedMessageVisibility)
                    // Registration comes last, after every field is filled, and the other branches
                    // keep the same order.
                    experience.setCapturedMessage(message)
                }
            }
            -1175190225 -> {
                // TextUtils calls on empty input feed into the start index and the other decode
                // arguments.
                val start = 14846617 - TextUtils.getOffsetBefore("", 0)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                if (captureType == decodeString(
                        start,
                        -5 - zoomControlsTimeout.compareTo(0L),
                        TextUtils.indexOf("", "", 0, 0).toShort(),
                        (TextUtils.lastIndexOf("", '0', 0) + 6).toByte(),
                        564992269 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ).intern()
                ) {
                    // Hold-parallel settings group, copied in the same field order as the first
                    // branch.
                    message.message = settings.holdParallelMessageText
                    message.textColor = settings.holdParallelMessageTextColor
                    message.typeface = Typeface.createFromAsset(context.assets, settings.holdParallelMessageFontPath)
                    message.setTextSize(settings.holdParallelMessageTextSize)
                    message.messageIcons = selectIcons(SdkSettings.loadIcons(context, settings.holdParallelMessageIcons), message)
                    applyBackground(
                        message,
                        settings.isHoldParallelMessageBackgroundHidden,
                        context,
                        R.drawable.itau_sdk_imagecapture_message_bg_circle_shape
                    )
                    message.backgroundColor = settings.holdParallelMessageBackgroundColor
                    message.height = settings.holdParallelMessageHeight
                    message.width = settings.holdParallelMessageWidth
                    message.setVisibility(settings.holdParallelMessageVisibility)
                    experience.setHoldParallelMessage(message)
                }
            }
            -544944643 -> {
                // This branch and the others that call decodeChars build the expected key from a
                // char array and an integer key instead of from the table.
                if (captureType == decodeChars(
                        charArrayOf(),
                        9697 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ).intern()
                ) {
                    // Counter update only, taken before the fields are copied.
                    flowValue = (flowCounter + 81) % 128
                    message.message = settings.centerMessageText
                    message.textColor = settings.centerMessageTextColor
                    message.typeface = Typeface.createFromAsset(context.assets, settings.centerMessageFontPath)
                    message.setTextSize(settings.centerMessageTextSize)
                    message.messageIcons = selectIcons(SdkSettings.loadIcons(context, settings.centerMessageIcons), message)
                    applyBackground(
                        message,
                        settings.isCenterMessageBackgroundHidden,
                        context,
                        R.drawable.itau_sdk_imagecapture_message_bg_circle_shape
                    )
                    message.backgroundColor = settings.centerMessageBackgroundColor
                    message.height = settings.centerMessageHeight
                    message.width = settings.centerMessageWidth
                    message.setVisibility(settings.centerMessageVisibility)
                    experience.setCenterMessage(message)
                }
            }
            -109793942 -> {
                // The sign of AudioTrack.getMaxVolume() selects -1, 0 or 1, which is added to the
                // decodeChars key.
                val maxVolume = AudioTrack.getMaxVolume()
                if (captureType == decodeChars(
                        charArrayOf(),
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 41608
                    ).intern()
                ) {
                    message.message = settings.zoomOutMessageText
                    message.textColor = settings.zoomOutMessageTextColor
                    message.typeface = Typeface.createFromAsset(context.assets, settings.zoomOutMessageFontPath)
                    message.setTextSize(settings.zoomOutMessageTextSize)
                    message.messageIcons = selectIcons(SdkSettings.loadIcons(context, settings.zoomOutMessageIcons), message)
                    applyBackground(
                        message,
                        settings.isZoomOutMessageBackgroundHidden,
                        context,
                        R.drawable.itau_sdk_imagecapture_message_bg_circle_shape
                    )
                    message.backgroundColor = settings.zoomOutMessageBackgroundColor
                    message.height = settings.zoomOutMessageHeight
                    message.width = settings.zoomOutMessageWidth
                    message.setVisibility(settings.zoomOutMessageVisibility)
                    experience.setZoomOutMessage(message)
                }
            }
            464291462 -> {
                // The second branch that fills the captured-message settings, this time with the
                // plain background drawable. Both branches end in setCapturedMessage.
                if (captureType == decodeChars(charArrayOf(), 50683 - View.MeasureSpec.getMode(0)).intern()) {
                    message.message = settings.capturedMessageText
                    message.textColor = settings.capturedMessageTextColor
                    message.typeface = Typeface.createFromAsset(context.assets, settings.capturedMessageFontPath)
                    message.setTextSize(settings.capturedMessageTextSize)
                    message.messageIcons = selectIcons(SdkSettings.loadIcons(context, settings.capturedMessageIcons), message)
                    applyBackground(
                        message,
                        settings.isCapturedMessageBackgroundHidden,
                        context,
                        R.drawable.itau_sdk_imagecapture_message_bg_circle_shape
                    )
                    message.backgroundColor = settings.capturedMessageBackgroundColor
                    message.height = settings.capturedMessageHeight
                    message.width = settings.capturedMessageWidth
                    message.setVisibility(settings.capturedMessageVisibility)
                    experience.setCapturedMessage(message)
                }
            }
            1013051065 -> {
                // A framework timeout shifted right by 16 is subtracted from the constant to form
                // the start index.
                val start = 14846602 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                if (captureType == decodeString(
                        start,
                        -7 - packedPositionForChild.compareTo(0L),
                        (TextUtils.indexOf("", '0', 0) + 1).toShort(),
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) - 25).toByte(),
                        TextUtils.getTrimmedLength("") + 564992287
                    ).intern()
                ) {
                    // Counter update only.
                    flowCounter = (flowValue + 71) % 128
                    message.message = settings.zoomInMessageText
                    message.textColor = settings.zoomInMessageTextColor
                    message.typeface = Typeface.createFromAsset(context.assets, settings.zoomInMessageFontPath)
                    message.setTextSize(settings.zoomInMessageTextSize)
                    message.messageIcons = selectIcons(SdkSettings.loadIcons(context, settings.zoomInMessageIcons), message)
                    applyBackground(
                        message,
                        settings.isZoomInMessageBackgroundHidden,
                        context,
                        R.drawable.itau_sdk_imagecapture_message_bg_circle_shape
                    )
                    message.backgroundColor = settings.zoomInMessageBackgroundColor
                    message.height = settings.zoomInMessageHeight
                    message.width = settings.zoomInMessageWidth
                    message.setVisibility(settings.zoomInMessageVisibility)
                    experience.setZoomInMessage(message)
                }
            }
            // Rotate-message branch; like the others, its decode arguments are assembled from
            // framework calls and constants.
            1453750531 -> {
                val start = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 14846588
                val lengthCode = -6 - (KeyEvent.getMaxKeyCode() shr 16)
                // complexToFraction on zero input feeds the sign test below, which gives the short
                // delta argument.
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                if (captureType == decodeString(
                        start,
                        lengthCode,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toShort(),
                        (109 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
                        ImageFormat.getBitsPerPixel(0) + 564992280
                    ).intern()
                ) {
                    // Rotate settings group, copied in the standard order.
                    message.message = settings.rotateMessageText
                    message.textColor = settings.rotateMessageTextColor
                    message.typeface = Typeface.createFromAsset(context.assets, settings.rotateMessageFontPath)
                    message.setTextSize(settings.rotateMessageTextSize)
                    message.messageIcons = selectIcons(SdkSettings.loadIcons(context, settings.rotateMessageIcons), message)
                    applyBackground(
                        message,
                        settings.isRotateMessageBackgroundHidden,
                        context,
                        R.drawable.itau_sdk_imagecapture_message_bg_circle_shape
                    )
                    message.backgroundColor = settings.rotateMessageBackgroundColor
                    message.height = settings.rotateMessageHeight
                    message.width = settings.rotateMessageWidth
                    message.setVisibility(settings.rotateMessageVisibility)
                    experience.setRotateMessage(message)
                }
            }
            1493392433 -> {
                val start = 14846564 - KeyEvent.keyCodeFromString("")
                val lengthCode = -6 - (ViewConfiguration.getEdgeSlop() shr 16)
                // currentThreadTimeMillis is never negative, so compareTo(-1L) is 1 and the delta
                // argument below works out to 0.
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                if (captureType == decodeString(
                        start,
                        lengthCode,
                        (1 - currentThreadTimeMillis.compareTo(-1L)).toShort(),
                        (112 - packedPositionForGroup.compareTo(0L)).toByte(),
                        564992281 - TextUtils.getTrimmedLength("")
                    ).intern()
                ) {
                    // Counter update only.
                    flowValue = (flowCounter + 21) % 128
                    message.message = settings.tutorialDismissMessageText
                    message.textColor = settings.tutorialDismissMessageTextColor
                    message.typeface = Typeface.createFromAsset(context.assets, settings.tutorialDismissMessageFontPath)
                    message.setTextSize(settings.tutorialDismissMessageTextSize)
                    message.messageIcons = selectIcons(SdkSettings.loadIcons(context, settings.tutorialDismissMessageIcons), message)
                    applyBackground(
                        message,
                        settings.isTutorialDismissMessageBackgroundHidden,
                        context,
                        R.drawable.itau_sdk_imagecapture_message_bg_circle_shape
                    )
                    message.backgroundColor = settings.tutorialDismissMessageBackgroundColor
                    message.height = settings.tutorialDismissMessageHeight
                    message.width = settings.tutorialDismissMessageWidth
                    message.setVisibility(settings.tutorialDismissMessageVisibility)
                    experience.setTutorialDismissMessage(message)
                }
            }
            1579942562 -> {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                if (captureType == decodeString(
                        14846541 - elapsedRealtimeNanos.compareTo(0L),
                        -6 - (android.os.Process.myPid() shr 22),
                        TextUtils.getCapsMode("", 0, 0).toShort(),
                        (-119 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                        564992282 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ).intern()
                ) {
                    // User-instruction branch. It never calls selectIcons, so messageIcons is left
                    // as CaptureMessage initialises it.
                    message.message = settings.userInstructionMessageText
                    message.textColor = settings.userInstructionMessageTextColor
                    message.typeface = Typeface.createFromAsset(context.assets, settings.userInstructionMessageFontPath)
                    message.setTextSize(settings.userInstructionMessageTextSize)
                    // The hidden flag passed here is isRotateMessageBackgroundHidden, so the
                    // rotate setting also decides whether this message gets a background.
                    applyBackground(
                        message,
                        settings.isRotateMessageBackgroundHidden,
                        context,
                        R.drawable.itau_sdk_imagecapture_message_bg_circle_shape
                    )
                    message.backgroundColor = settings.userInstructionMessageBackgroundColor
                    message.height = settings.userInstructionMessageHeight
                    message.width = settings.userInstructionMessageWidth
                    message.setVisibility(settings.userInstructionMessageVisibility)
                    experience.setUserInstructionMessage(message)
                    // Here the counter update comes after registration, unlike the branches that
                    // update before copying fields.
                    flowValue = (flowCounter + 99) % 128
                }
            }
            1962268730 -> {
                // Hold-steady branch, keyed through decodeChars with a key derived from
                // Process.getGidForName.
                if (captureType == decodeChars(charArrayOf(), android.os.Process.getGidForName("") + 35202).intern()) {
                    message.message = settings.holdSteadyMessageText
                    message.textColor = settings.holdSteadyMessageTextColor
                    message.typeface = Typeface.createFromAsset(context.assets, settings.holdSteadyMessageFontPath)
                    message.setTextSize(settings.holdSteadyMessageTextSize)
                    message.messageIcons = selectIcons(SdkSettings.loadIcons(context, settings.holdSteadyMessageIcons), message)
                    applyBackground(
                        message,
                        settings.isHoldSteadyMessageBackgroundHidden,
                        context,
                        R.drawable.itau_sdk_imagecapture_message_bg_circle_shape
                    )
                    message.backgroundColor = settings.holdSteadyMessageBackgroundColor
                    message.height = settings.holdSteadyMessageHeight
                    message.width = settings.holdSteadyMessageWidth
                    message.setVisibility(settings.holdSteadyMessageVisibility)
                    experience.setHoldSteadyMessage(message)
                }
            }
            else -> {
            }
        }
        // Returned whether or not any branch registered it.
        return message
    }

    /**
     * Sets either the given drawable or null on the message. Passing null when the background is
     * hidden sets an explicit empty background. ContextCompat.getDrawable throws if backgroundRes
     * is not a valid resource.
     */
    private fun applyBackground(
        message: CaptureMessage,
        hidden: Boolean,
        context: Context,
        backgroundRes: Int
    ) {
        // The counter updates in this method do not affect the drawable chosen; the second update
        // inside the if overwrites the first.
        flowValue = (flowCounter + 117) % 128
        var _background: Drawable? = null
        if (!hidden) {
            flowCounter = (flowValue + 65) % 128
            _background = ContextCompat.getDrawable(context, backgroundRes)
            flowCounter = (flowValue + 61) % 128
        }
        message.setBackground(_background)
    }

    /**
     * Keeps at most two bitmaps. A null list gives [null, null], one bitmap gives [b0, null], two
     * give [b0, b1], and sizes 0 or 3 and above give [null, null]; for example, three bitmaps
     * yield no icons at all.
     */
    private fun selectIcons(icons: ArrayList<Bitmap>?, message: CaptureMessage): Array<Bitmap?> {
        // Always two slots, and any slot left unfilled stays null.
        var messageIcons = arrayOfNulls<Bitmap>(2)
        // A single bitmap fills only slot 0.
        if (icons != null && icons.size == 1) {
            flowValue = (flowCounter + 77) % 128
            messageIcons[0] = icons.get(0);
        } else if (icons != null) {
            // Counter update only; the size check below decides the result.
            flowCounter = (flowValue + 71) % 128
            // Only an exact size of 2 copies anything in this branch.
            if (icons.size == 2) {
                messageIcons[0] = icons.get(0);
                messageIcons[1] = icons.get(1);
            }
        }
        // Writes the array to the message as well as returning it, so callers that ignore the
        // return value still get the icons set.
        message.messageIcons = messageIcons
        return messageIcons
    }

    /**
     * 0 gives PORTRAIT, 1 gives LANDSCAPE and 4 gives UNKNOWN. Any other value except 2 and 3,
     * including negatives, falls back to PORTRAIT. For 2 and 3 the result depends on the parity of
     * flowCounter.
     */
    fun toOrientation(num: Int): CaptureMessage.KUIMessageOrientation {
        return when (num) {
            0 -> {
                // Counter update only; the result is PORTRAIT regardless.
                flowValue = (flowCounter + 29) % 128
                CaptureMessage.KUIMessageOrientation.PORTRAIT
            }
            1 -> CaptureMessage.KUIMessageOrientation.LANDSCAPE
            else -> {
                // step's parity decides which of 2 or 3 maps to REVERSEPORTRAIT. With flowCounter
                // 59, step is 158 (even): 2 gives REVERSEPORTRAIT and 3 gives REVERSELANDSCAPE.
                // With flowCounter 60, step is 159 (odd): 3 gives REVERSEPORTRAIT and 2 falls
                // through to PORTRAIT.
                val step = flowCounter + 99
                flowValue = step % 128
                if (if (step % 2 == 0) num == 2 else num == 3) {
                    CaptureMessage.KUIMessageOrientation.REVERSEPORTRAIT
                } else if (num == 3) {
                    // Counter update only, made on the REVERSELANDSCAPE path.
                    flowCounter = (flowValue + 89) % 128
                    CaptureMessage.KUIMessageOrientation.REVERSELANDSCAPE
                } else if (num == 4) {
                    CaptureMessage.KUIMessageOrientation.UNKNOWN
                } else {
                    CaptureMessage.KUIMessageOrientation.PORTRAIT
                }
            }
        }
    }

    // Decodes an encoded string from the byte (or short) table, starting at the given index.
    private fun decodeString(start: Int, lengthCode: Int, delta: Short, mask: Byte, firstChar: Int): String {
        val builder = StringBuilder()
        // lengthOffset is 5 after initDecoderState, so a lengthCode of -6 gives -1, which makes
        // the method read the length from the table instead.
        var length = lengthCode + lengthOffset
        val lengthFromTable = length == -1
        if (lengthFromTable) {
            flowValue = (flowCounter + 79) % 128
            val bytes = byteTable
            // The entry at indexOffset + start plus lengthOffset is narrowed to byte (or short);
            // narrowing wraps any value outside that type's range.
            length = if (bytes != null) {
                (bytes[indexOffset + start] + lengthOffset).toByte().toInt()
            } else {
                (shortTable!![indexOffset + start] + lengthOffset).toShort().toInt()
            }
        }
        // A zero or negative length skips the loop and returns an empty string.
        if (length > 0) {
            // Reads length - 1 entries, starting at the highest index and moving down. With base =
            // start + indexOffset and a table length of 3, it reads base + 2 and then base + 1, so
            // the length entry at base itself is skipped.
            var index = start + length - 2 + indexOffset + (if (lengthFromTable) 1 else 0)
            // The first character comes from firstChar + charBase, not from the table.
            var c = (firstChar + charBase).toChar()
            builder.append(c)
            var count = 1
            // Each character is computed from the previous one, so a wrong entry changes every
            // character after it.
            while (count < length) {
                val nextIndex: Int
                val code: Int
                val bytes = byteTable
                if (bytes != null) {
                    // The parity of flowCounter + 25 picks the formula for this character. With
                    // flowCounter 59, step is 84 (even), which takes the backward XOR path.
                    val step = flowCounter + 25
                    flowValue = step % 128
                    if (step % 2 != 0) {
                        // The odd path moves the index forward by 33 and combines a shifted entry
                        // with mask using OR.
                        nextIndex = index + 33
                        code = c.code - ((bytes[index].toInt() shl delta.toInt()).toByte().toInt() or mask.toInt())
                    } else {
                        // The even path moves back one entry and combines entry + delta with mask
                        // using XOR.
                        nextIndex = index - 1
                        code = c.code + ((bytes[index] + delta).toByte().toInt() xor mask.toInt())
                    }
                } else {
                    // The short-table path always moves backward and always uses XOR.
                    nextIndex = index - 1
                    code = c.code + ((shortTable!![index] + delta).toShort().toInt() xor mask.toInt())
                }
                // toChar keeps only the low 16 bits of code, so sums outside the char range wrap.
                c = code.toChar()
                index = nextIndex
                builder.append(c)
                count++
                flowCounter = (flowValue + 61) % 128
            }
        }
        // Holds exactly length characters when length is positive.
        return builder.toString()
    }

    // Decodes a character array by XOR with a position-dependent value and the key.
    private fun decodeChars(source: CharArray, key: Int): String {
        // Counter updates only; the output depends on source, key and xorKey.
        flowValue = (flowCounter + 45) % 128
        var index = 0
        // The output has the same length as source.
        val result = CharArray(source.size)
        flowValue = (flowCounter + 35) % 128
        while (index < source.size) {
            flowCounter = (flowValue + 67) % 128
            // index * key is an Int multiplication and wraps on overflow before the XOR. At index
            // 0 the product is 0, so only xorKey changes that character.
            val mixed = (source[index].code xor index * key).toLong()
            // Only the low 16 bits of xorKey reach the character after toInt().toChar().
            result[index] = (mixed xor xorKey).toInt().toChar()
            index++
        }
        // Builds a new String from the decoded characters.
        return String(result)
    }

    /**
     * Called from the init block. Calling it again resets only these decoder fields, not
     * flowCounter or flowValue.
     */
    internal fun initDecoderState() {
        charBase = -564992197
        lengthOffset = 5
        // byteTable is non-null from here on, so decodeString takes the byte paths and never reads
        // shortTable.
        byteTable = byteArrayOf()
        indexOffset = -14846508
        xorKey = -1510412742885343277L
    }

}
