/*
 * Reads values for a payment web view on a background task runner and reports each outcome back to
 * the view. Both listener methods read the value stored under key s1. They send successes to the
 * view's loaded or accepted callbacks and failures to onValueError, logging a warning built from a
 * decoded message. onDataRequested also checks the value against the card state, and it maps
 * backend failures to codes, so handled codes end the request instead of reporting an error.
 */
package o

import android.graphics.Color
import br.com.daldadex.sdk.android.core.exception.BackendException
import java.util.Arrays

/**
 * Generic over the view state, so one controller can drive any PaymentView while listening as an
 * OperationResult.DataListener.
 */
class PaymentWebController<V : PaymentViewState>(
    private val view: PaymentView<V>,
    private val webView: PaymentWebView
) : OperationResult.DataListener {

    /**
     * These tables are shared by every instance; the two private decoders read from them.
     */
    companion object {
        private var encodedChars: CharArray = CharArray(0)
        private var sequenceE: IntArray = intArrayOf()
    }

    private var backend: TaskRunner = DefaultTaskRunner()
    /**
     * Lazy, so the host's UI callback is looked up only when the first dismiss is needed.
     */
    private val callbackCard: PaymentUICallback.Actions by lazy { webView.host().uiCallback() }
    private var data: ValueStore = DefaultValueStore()
    private var cardState: CardState = CardState.Factory.create()

    override fun onDataRequested(s1: String, s2: String, s3: String) {
        // The whole body runs as one task on the runner, so the view callbacks come from wherever
        // the runner executes it.
        backend.execute {
            var exception: BackendException? = null
            var paymentSecurity: String? = null
            var exception2: Exception? = null
            try {
                paymentSecurity = data.read(s1)
                // An accepted value is reported and then completes the request with s2 and s3; it
                // returns before any dismiss, so the UI callback stays open.
                if (cardState.accepts(paymentSecurity)) {
                    view.onAcceptedValue(paymentSecurity)
                    view.onRequestCompleted(s2, s3)
                    return@execute
                }
                // A value the card state rejects closes the UI callback first, then goes back to
                // the view under key s1.
                callbackCard.dismiss()
                view.onValueLoaded(s1, paymentSecurity, s3)
                return@execute
            } catch (exc: BackendException) {
                exception = exc
            } catch (exc2: Exception) {
                exception2 = exc2
            }
            // Only one catch can run, so a null BackendException means the generic catch ran and
            // exception2 is set.
            if (exception == null) {
                val str = exception2!!.message
                // A null message becomes an empty string before wrapping.
                val wrapped = br.com.daldadex.sdk.android.webview.WebViewException.Messages.fromMessage(str ?: "")
                callbackCard.dismiss()
                view.onValueError(s1, wrapped, s3)
                OperationLog.warn(this@PaymentWebController, decryptBlocks(IntArray(0), 53 - Color.green(0)).intern(), wrapped)
                return@execute
            }
            val mapped = BackendErrors.code(exception)
            val msg = BackendErrors.message(exception)
            // A handled code counts as a finished request: it dismisses with the backend message
            // and completes with s2 rather than reporting an error.
            if (ErrorCodes.isHandled(mapped)) {
                callbackCard.dismissWithMessage(msg)
                view.onRequestCompleted(s2, s3)
            } else {
                callbackCard.dismiss()
                view.onValueError(s1, BackendErrors.description(exception), s3)
            }
        }
    }

    /**
     * This path has no card-state check and no dismiss, and it passes s2 where onDataRequested
     * passes s3.
     */
    override fun onDataRead(s1: String, s2: String) {
        backend.execute {
            try {
                val paymentSecurity = data.read(s1)
                view.onValueLoaded(s1, paymentSecurity, s2)
            } catch (backendEx: BackendException) {
                val wrapped = br.com.daldadex.sdk.android.webview.WebViewException.Messages.fromBackend(backendEx)
                view.onValueError(s1, wrapped, s2)
                OperationLog.warn(this@PaymentWebController, decrypt(ByteArray(0), false, intArrayOf()).intern(), wrapped)
            } catch (ex: Exception) {
                val wrapped = br.com.daldadex.sdk.android.webview.WebViewException.Messages.fromMessage(ex.message)
                view.onValueError(s1, wrapped, s2)
                OperationLog.warn(this@PaymentWebController, decrypt(ByteArray(0), false, intArrayOf()).intern(), wrapped)
            }
        }
    }

    // Decodes a string from pairs of packed ints using the block cipher and the key table.
    private fun decryptBlocks(encoded: IntArray, length: Int): String {
        val block = CharArray(4)
        val result = CharArray(encoded.size shl 1)
        // The key is cloned so that decoding never changes the shared table.
        val key = sequenceE.clone() as IntArray
        var index = 0
        while (true) {
            if (index < encoded.size) {
                // Each int holds two chars, high 16 bits then low 16 bits; for example 0x00010002
                // yields chars 1 and 2.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                val next = index + 1
                block[2] = (encoded[next] shr 16).toChar()
                block[3] = encoded[next].toChar()
                StringCipher.decode(block, key, false)
                result[index shl 1] = block[0]
                result[(index shl 1) + 1] = block[1]
                result[(index shl 1) + 2] = block[2]
                result[(index shl 1) + 3] = block[3]
                index += 2
            } else {
                // The length argument trims the padded pairs down to the wanted text.
                return String(result, 0, length)
            }
        }
    }

    // Decodes a slice of the character table: bit expansion, rotation, optional reversal and offset.
    private fun decrypt(src: ByteArray?, reverse: Boolean, ints: IntArray): String {
        // The int array is laid out as offset, length, shift and rotation.
        val offset = ints[0]
        val length = ints[1]
        val shift = ints[2]
        val rotation = ints[3]
        var chars = Arrays.copyOfRange(encodedChars, offset, offset + length)

        if (src != null) {
            val expanded = CharArray(length)
            var previous: Char = 0.toChar()
            for (index in 0 until length) {
                // Each char becomes twice its value plus the src bit, minus the previous output;
                // for example, 5 with bit 1 after 3 gives 10 + 1 - 3 = 8.
                expanded[index] = if (src[index].toInt() == 1) ((((chars[index].toInt()) shl 1) + 1) - previous.toInt()).toChar() else (((chars[index].toInt()) shl 1) - previous.toInt()).toChar()
                previous = expanded[index]
            }
            chars = expanded
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // This rotates left: with length 5 and rotation 2, abcde becomes cdeab.
            System.arraycopy(copy, 0, chars, length - rotation, rotation)
            System.arraycopy(copy, rotation, chars, 0, length - rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            for (index in 0 until length) {
                reversed[index] = chars[(length - index) - 1]
            }
            chars = reversed
        }
        if (shift > 0) {
            var index = 0
            while (index < length) {
                // Each char is lowered by the shift, so 10 with shift 3 becomes 7.
                chars[index] = (chars[index].toInt() - ints[2]).toChar()
                index++
            }
        }
        return String(chars)
    }
}
