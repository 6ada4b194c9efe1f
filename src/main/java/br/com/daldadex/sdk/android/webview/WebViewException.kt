/*
 * Builds JSON error strings for the WebView layer. wrapMessage nests a plain message, and
 * fromError turns a BackendException into a root object with status, message, type and a nested
 * error object. Every property key is produced at run time by one of two private decoders. Both
 * read from the companion's shared ints key and chars pool.
 */
package br.com.daldadex.sdk.android.webview

import android.graphics.PointF
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import br.com.daldadex.sdk.android.core.exception.BackendException
import com.google.gson.JsonObject
import support.CharBlockCipher
import shared.ErrorCodeMapper

/**
 * Base Exception of the WebView.
 *
 * Its companion builds JSON payloads from messages and from a [BackendException].
 *
 * @see JsonObject
 * @see BackendException
 */
open class WebViewException: RuntimeException() {

    companion object {
        /**
         * Shared inputs of the decoders: ints is cloned as the block cipher key, and chars is the
         * pool that decodeMagicSymbols slices from.
         */
        private val ints = IntArray(0)
        private val chars = CharArray(0)

        fun wrapMessage(message: String?): String {
            val errorJsonObject = JsonObject()
            // The key length is computed at run time and passed as lngth, which cuts the decoded
            // characters to that many.
            errorJsonObject.addProperty(decodeSpellSecrets(ints = intArrayOf(), 8 - (ViewConfiguration.getScrollDefaultDelay() shr 16)), message)

            val wrapperJsonObject = JsonObject()
            // The object holding the message is nested under a second decoded key, and then one
            // more decoded key and value pair is added beside it.
            wrapperJsonObject.add(decodeSpellSecrets(ints = intArrayOf(), 4 - View.getDefaultSize(0, 0)), errorJsonObject)
            wrapperJsonObject.addProperty(
                decodeMagicSymbols(byteArrayOf(), garbageLen = false, ints = intArrayOf()),
                decodeMagicSymbols(byteArrayOf(), garbageLen = false, ints = intArrayOf())
            )
            return wrapperJsonObject.toString()
        }

        fun fromError(e: BackendException): String {
            // The 'error' json object
            var errorJson = JsonObject()

            // When there is no response, errorJson stays an empty object and is still nested by
            // buildErrorJson.
            if (e.getResponse() != null) {
                if (e.getResponse().getData() != null) {
                    // The actual e.response.data
                    errorJson = e.getResponse().getData()
                } else {
                    // Sometimes, the response's data property is null
                    // In this case, the fields are taken from the error code of the exception
                    val gson = ErrorCodeMapper.map(e)
                    // With no response data, the message and code come from ErrorCodeMapper's
                    // mapping of the exception and are added to the empty object.
                    errorJson.addProperty(decodeSpellSecrets(ints = intArrayOf(), 8 - ExpandableListView.getPackedPositionGroup(0L)), gson.getMessage())
                    errorJson.addProperty(decodeSpellSecrets(ints = intArrayOf(), View.resolveSize(0, 0) + 6), gson.getCode())
                }
            }
            return buildErrorJson(errorJson, e)
        }

        private fun buildErrorJson(error: JsonObject, e: BackendException): String {
            val root = JsonObject()

            // The root holds status code, error message and error type as a string, with the error
            // object nested last.
            root.addProperty(decodeMagicSymbols(byteArrayOf(), garbageLen = true, ints = intArrayOf()), e.getStatusCode())
            root.addProperty(decodeSpellSecrets(ints = intArrayOf(), 4 + Process.getElapsedCpuTime().compareTo(0L)), e.getErrorMessage())
            root.addProperty(decodeMagicSymbols(byteArrayOf(), garbageLen = false, ints = intArrayOf()), e.getErrorType().toString())
            root.add(decodeSpellSecrets(intArrayOf(-425410603, 506266491), 4 + PointF.length(0f, 0f).compareTo(0f)), error)

            return root.toString()
        }

        private fun decodeMagicSymbols(
            wrappers: ByteArray?,
            garbageLen: Boolean,
            ints: IntArray
        ): String {

            // ints packs four settings: start offset in chars, length, a value subtracted from
            // every char, and a left-rotation count.
            val pos = ints[0]
            val len = ints[1]
            val garbageLen1 = ints[2]
            val garbageLen2 = ints[3]

            var decoded = CharArray(len)
            System.arraycopy(chars, pos, decoded, 0, len)

            if (wrappers != null) {
                val builder = CharArray(len)
                var previous = 0
                for (ws in 0 until len) {
                    if (wrappers[ws].toInt() == 1) {
                        // Each output char depends on the previous output. For codes 3 then 5 with
                        // wrappers 1 then 0, (3 shl 1)+1-0 gives 7, then (5 shl 1)-7 gives 3.
                        builder[ws] = ((decoded[ws].code shl 1) + 1 - previous).toChar()
                    } else {
                        builder[ws] = ((decoded[ws].code shl 1) - previous).toChar()
                    }
                    previous = builder[ws].code
                }
                decoded = builder
            }

            // Rotates the chars to the left by garbageLen2 places.
            if (garbageLen2 > 0) {
                val rotated = CharArray(len)
                System.arraycopy(decoded, 0, rotated, 0, len)
                // Left rotation: for "abcde" with a count of 2, "ab" moves to the end and "cde" to
                // the front, giving "cdeab".
                System.arraycopy(rotated, 0, decoded, len - garbageLen2, garbageLen2)
                System.arraycopy(rotated, garbageLen2, decoded, 0, len - garbageLen2)
            }

            if (garbageLen) {
                val reversed = CharArray(len)
                for (index in 0 until len) {
                    reversed[index] = decoded[len - index - 1]
                }
                decoded = reversed
            }

            if (garbageLen1 > 0) {
                for (i in 0 until len) {
                    // The subtraction uses ints[2] directly, the same value checked as
                    // garbageLen1.
                    decoded[i] = decoded[i] - ints[2]
                }
            }

            // Interning makes equal decoded keys share one String instance.
            return String(decoded).intern()
        }

        private fun decodeSpellSecrets(ints: IntArray, lngth: Int): String {

            val block = CharArray(4) // Swap area.
            val built = CharArray(ints.size shl 1) // Out value.
            // The key is cloned, so whatever CharBlockCipher.process does to it never changes the
            // shared ints.
            val cipherKey = this.ints.clone()
            // Every int holds two chars; each pair of ints is decrypted as one block of four chars.
            for (index in ints.indices step 2) {
                // Each int splits into its high and low 16 bits, so 0x00410042 gives chars with
                // codes 0x41 and 0x42. Two ints form one four-char block.
                block[0] = (ints[index] shr 16).toChar()
                block[1] = ints[index].toChar()
                block[2] = (ints[index + 1] shr 16).toChar()
                block[3] = ints[index + 1].toChar()
                CharBlockCipher.process(block, cipherKey, false)
                built[index shl 1] = block[0]
                built[(index shl 1) + 1] = block[1]
                built[(index shl 1) + 2] = block[2]
                built[(index shl 1) + 3] = block[3]
            }

            // built holds two chars per int, and only the first lngth of them form the returned
            // key.
            val key = String(built, 0, lngth)
            return key.intern()
        }
    }
}
