/*
 * Rewrites outgoing requests and decodes incoming responses around a chained call. GradientDnsDTO
 * takes the request from the chain card and, when it has a non-empty body, replaces that body
 * through prepareView before proceeding. Every response passes through decodeResponse, which
 * restores the plain payload. Both directions rely on the same prefix string and on
 * trackStateCardList.Data, which encodes outgoing content, decodes incoming content and supplies a
 * switch that turns the rewriting off. The companion objects hold string helpers and counters that
 * the methods update as they run.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import kotlin.jvm.internal.Intrinsics

class trackStatePendingState : getBodyView {
    /**
     * Computed once per instance and reused: prepended to encoded request bodies, and checked and
     * stripped on response bodies.
     */
    private val prefix: String = trackStateCardList.Data.CardListActivity()

    /**
     * Entry point for each call: proceeds with a possibly rewritten request and hands the
     * resulting response to decodeResponse.
     */
    override fun GradientDnsDTO(card: getBodyView.GradientCard1): setMediaView {
        Intrinsics.checkNotNull(card, decryptString(byteArrayOf(), null, null, ExpandableListView.getPackedPositionChild(0L) + 128).intern())
        val request: getIconView = card.GradientCard1()
        // A request with no body, or a body whose toString is empty, skips rewriting and falls
        // through to the plain proceed below.
        if (request.CardSelected() != null) {
            val i = stateA + 65
            stateB = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val length = request.CardSelected().toString().length
            if (length != 0) {
                stateB = (stateA + 69) % 128
                val elapsedRealtime = SystemClock.elapsedRealtime()
                Intrinsics.checkNotNullExpressionValue(request, decryptChars(charArrayOf(), 47582 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).intern())
                // Proceeds with the rewritten request rather than the original, so the next
                // handler in the chain sees only the wrapped body.
                val response: setMediaView = card.CardSelected(prepareView(request))
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                Intrinsics.checkNotNullExpressionValue(response, decryptString(byteArrayOf(), null, null, (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 128).intern())
                return decodeResponse(response)
            }
        }
        // Path for bodiless or empty-body requests; the response is still decoded, so the decoding
        // does not depend on whether the request was encoded.
        val response: setMediaView = card.CardSelected(request)
        Intrinsics.checkNotNullExpressionValue(response, decryptString(byteArrayOf(), null, null, 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern())
        return decodeResponse(response)
    }

    /**
     * Returns a copy of the request with the same method whose body is prefix plus the encoded
     * form of the original content.
     */
    private fun prepareView(view: getIconView): getIconView {
        val buffer = DataBuffer()
        val body = view.CardSelected()
        Intrinsics.checkNotNull(body)
        // Drains the body into an in-memory buffer so its content can be read as a string before
        // it is encoded.
        body.GradientCard0(buffer as `HttpClient$zzd`)
        val content: String = buffer.asBinder()
        // When this switch is on, the request is left as it is; decodeResponse checks the same
        // switch and then skips decoding.
        if (trackStateCardList.Data.GradientCard0()) {
            stateB = (stateA + 85) % 128
            val i = stateA + 61
            stateB = i % 128
            if (i % 2 == 0) {
                return view
            }
            throw ArithmeticException("/ by zero")
        }
        // For example, with a three-character prefix, the new body text is those three characters
        // followed by whatever GradientDnsDTO returns for the drained content.
        val wrappedText = prefix + trackStateCardList.Data.GradientDnsDTO(content)
        val builder = view.BaseActivity()
        val method = view.GradientDnsDTO()
        val originalBody = view.CardSelected()
        Intrinsics.checkNotNull(originalBody)
        Intrinsics.checkNotNullExpressionValue(originalBody, decryptChars(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 41543).intern())
        // The builder is given the original method and a WrappedBody, so only the body changes.
        val builder2 = builder.GradientCard0(method, prepend(originalBody, wrappedText))
        // The builder is passed on before the new request is built, so any change made there
        // appears in the returned request.
        setSelectedItemListener.CardSelected.Data.GradientCard1.Data(builder2)
        val newRequest = builder2.CardSelected()
        Intrinsics.checkNotNullExpressionValue(newRequest, decryptString(byteArrayOf(), null, null, 127 - View.MeasureSpec.getSize(0)).intern())
        return newRequest
    }

    /**
     * The original body is kept only to supply its content type; its bytes are replaced by text.
     */
    private fun prepend(body: getStoreView, text: String): getStoreView {
        val wrappedBody: getStoreView = WrappedBody(body, text)
        stateB = (stateA + 25) % 128
        return wrappedBody
    }

    /**
     * Returns a response with the same fields but a replaced body, or the input response unchanged
     * when it has no body.
     */
    @Throws(IOException::class)
    private fun decodeResponse(response: setMediaView): setMediaView {
        var result = response
        val body = response.GradientCard0()
        // A response without a body is returned exactly as received.
        if (body != null) {
            val length = body.toString().length
            var unchanged = false
            if (length == 0) {
                val i = stateB + 65
                stateA = i % 128
                unchanged = i % 2 != 0
            }
            if (unchanged) {
                stateB = (stateA + 9) % 128
                return response
            }
            // The body is read into a string once; the response is then rebuilt with a new body
            // holding the result.
            val text = body.BaseActivity()
            // With the switch on, the text goes back unchanged, paired with the body's original
            // content type.
            if (trackStateCardList.Data.GradientCard0()) {
                val decoded: setMediaView = response.TextIconView()
                    .CardSelected(setBodyView.GradientCard1(body.GradientCard1(), text)).GradientDnsDTO()
                Intrinsics.checkNotNullExpressionValue(decoded, decryptChars(charArrayOf(), 10007 - KeyEvent.getDeadChar(0, 0)).intern())
                return decoded
            }
            Intrinsics.checkNotNullExpressionValue(text, decryptChars(charArrayOf(), 55619 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern())
            val bytes: ByteArray
            // Only text that starts with the prefix is decoded; any other text is passed through
            // unchanged as bytes.
            if (matchesPrefix(text)) {
                stateB = (stateA + 43) % 128
                val cardList = trackStateCardList.Data
                // Strips the prefix before decoding: with a three-character prefix, text "PPPabc"
                // leaves "abc" for cardList.GradientCard1.
                val encoded = text.substring(prefix.length)
                Intrinsics.checkNotNullExpressionValue(encoded, decryptString(byteArrayOf(), null, null, -16777089 - Color.rgb(0, 0, 0)).intern())
                bytes = cardList.GradientCard1(encoded)
            } else {
                // Text without the prefix is turned into bytes with this charset, so payloads that
                // were never encoded still come through.
                bytes = text.toByteArray(getInterstitialAdapterInfo.Phones)
                Intrinsics.checkNotNullExpressionValue(bytes, decryptString(byteArrayOf(), null, null, (ViewConfiguration.getEdgeSlop() shr 16) + 127).intern())
            }
            // The new body reuses the original content type, so only the payload differs from what
            // the server sent.
            result = response.TextIconView()
                .CardSelected(setBodyView.GradientCard1(body.GradientCard1(), bytes)).GradientDnsDTO()
            Intrinsics.checkNotNullExpressionValue(result, decryptString(byteArrayOf(), null, null, 127 - TextUtils.indexOf("", "", 0)).intern())
        }
        return result
    }

    /**
     * Tests whether a response body's text begins with the same prefix that prepareView adds.
     */
    private fun matchesPrefix(str: String): Boolean {
        stateA = (stateB + 51) % 128
        val currentPrefix = prefix
        val maxVolume = AudioTrack.getMaxVolume()
        Intrinsics.checkNotNullExpressionValue(currentPrefix, decryptString(byteArrayOf(), null, null, (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 126).intern())
        val z: Boolean = trackView.GradientCard0(str, currentPrefix, false, 2, null)
        val i = stateA + 111
        stateB = i % 128
        if (i % 2 == 0) {
            return z
        }
        throw ArithmeticException("/ by zero")
    }

    /** Request body that writes the given text instead of the original content. */
    private class WrappedBody(
        private val original: getStoreView,
        private val text: String
    ) : getStoreView() {

        /**
         * The content type comes from the original body, so the wrapped request announces the same
         * media type.
         */
        override fun GradientDnsDTO(): `NativeAppInstallAd$OnAppInstallAdLoadedListener`? {
            val i = stateA + 123
            stateB = i % 128
            val contentType = original.GradientDnsDTO()
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return contentType
        }

        /**
         * The length reported is the character count of text.
         */
        override fun GradientCard1(): Long {
            stateB = (stateA + 19) % 128
            val length = text.length.toLong()
            val i = stateB + 29
            stateA = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return length
        }

        /**
         * Writes the wrapped text to the sink instead of the original body's bytes.
         */
        override fun GradientCard0(sink: `HttpClient$zzd`) {
            stateB = (stateA + 57) % 128
            Intrinsics.checkNotNull(sink, decode(
                (Process.myPid() shr 22) + 587106579,
                Color.green(0) - 112,
                (-73 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toShort(),
                (Color.red(0) + 93).toByte(),
                ((Process.getThreadPriority(0) + 20) shr 6) + 48109235
            ).intern())
            sink.GradientCard0(ByteSequence.GradientCard1.GradientDnsDTO(text))
            val i = stateB + 65
            stateA = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        companion object {
            private var charBase = -48109120
            private var keyOffset = 111
            private var stateB = 0
            private var shortTable: ShortArray? = null
            private var stateA = 1
            private var byteTable: ByteArray? = byteArrayOf()
            private var indexBase = -587106579

            /**
             * Builds a string one character at a time; each character is the previous one plus a
             * table entry adjusted by delta and mask.
             */
            private fun decode(start: Int, lengthSeed: Int, delta: Short, mask: Byte, firstChar: Int): String {
                val builder = StringBuilder()
                // A computed length of -1 means the length is itself read from the table at the
                // start position.
                var length = lengthSeed + keyOffset
                val fromTable = length == -1
                if (fromTable) {
                    val bytes = byteTable
                    length = if (bytes != null) {
                        (bytes[indexBase + start] + keyOffset).toByte().toInt()
                    } else {
                        (shortTable!![indexBase + start] + keyOffset).toShort().toInt()
                    }
                }
                // A length of zero or less gives an empty string.
                if (length > 0) {
                    stateB = (stateA + 41) % 128
                    // Table reading starts at the far end of the range and moves backward, one
                    // entry per character after the first.
                    var index = start + length - 2 + indexBase + (if (fromTable) 1 else 0)
                    var c = (firstChar + charBase).toChar()
                    builder.append(c)
                    for (n in 1 until length) {
                        val bytes = byteTable
                        if (bytes != null) {
                            c += (bytes[index] + delta).toByte().toInt() xor mask.toInt()
                        } else {
                            c += (shortTable!![index] + delta).toShort().toInt() xor mask.toInt()
                            stateA = (stateB + 121) % 128
                        }
                        index--
                        builder.append(c)
                    }
                }
                return builder.toString()
            }
        }
    }

    companion object {
        private val encKey = 7614431064333920614L
        private var stateA: Int = 1
        private var stateB: Int = 0
        private val charTable = charArrayOf()
        private var flagA = true
        private var flagB = true
        private var offset = 236

        /**
         * Each output character is the input character XORed with index times key, then XORed with
         * encKey and cut to an int; empty input gives an empty string.
         */
        private fun decryptChars(chars: CharArray, key: Int): String {
            stateA = (stateB + 105) % 128
            val result = CharArray(chars.size)
            var index = 0
            while (index < chars.size) {
                stateB = (stateA + 123) % 128
                result[index] = ((chars[index].code xor (index * key)).toLong() xor encKey).toInt().toChar()
                index++
            }
            stateA = (stateB + 85) % 128
            return String(result)
        }

        /**
         * Decodes one of three input forms, chosen by flagB and flagA; each reads its input from
         * the end and maps every value through charTable shifted by key and offset.
         */
        private fun decryptString(bytes: ByteArray?, chars: CharArray?, codes: IntArray?, key: Int): String {
            val i = stateB + 93
            stateA = i % 128
            val table = charTable
            val shift = offset
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // With flagB set, the byte array is used; otherwise flagA chooses between the char
            // array and the int array.
            if (!flagB) {
                if (flagA) {
                    val i2 = stateA + 17
                    stateB = i2 % 128
                    val length = chars!!.size
                    val result = CharArray(length)
                    var index = if (i2 % 2 != 0) 1 else 0
                    while (index < length) {
                        result[index] = (table[chars[length - 1 - index].code - key].code - shift).toChar()
                        index++
                    }
                    return String(result)
                }
                // Int-array form: each value minus key indexes charTable, and the result is
                // lowered by shift.
                val length = codes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    stateA = (stateB + 9) % 128
                    result[index] = (table[codes[length - 1 - index] - key].code - shift).toChar()
                }
                return String(result)
            }
            // Byte-array form: here key is added to each byte before the table lookup.
            val length = bytes!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (table[bytes[length - 1 - index] + key].code - shift).toChar()
            }
            val text = String(result)
            val i2 = stateB + 85
            stateA = i2 % 128
            if (i2 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return text
        }
    }
}
