/*
 * Requests pages from the repository with two values taken from the request data and a string
 * produced by the companion's decoding routine. Progress is then reported through an invoice event
 * and a total state. A single inner listener receives the outcome: success binds a loaded state,
 * while errors are split by whether OperationErrors recognises them. The decoding routine slices a
 * character table held in the companion and applies its transforms in a fixed order.
 */
package app

import br.com.daldadex.sdk.android.pelnodex.core.infrastructure.operation.OperationError

class PagerHeightPresenter(private val notificationSource: PagerRepository, private val date: RequestData) : BasePresenter<InvoiceEvent, TotalState>() {

    companion object {

        private var chars = charArrayOf()

        /*
         * Decodes a string stored in [chars].
         * params holds, in order: offset into [chars], length, shift and rotation.
         * The slice is unfolded with the flag bytes, rotated left, reversed if
         * requested and finally shifted down.
         */
        private fun decrypt(bytes: ByteArray?, isEncrypted: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // The sum of offset and length must lie within chars, or copyOfRange throws.
            var temp = chars.copyOfRange(offset, offset + length)


            // When bytes is given, it needs at least length entries, one flag per character. Each
            // output character depends on the previous output character.
            if (bytes != null) {
                val dec = CharArray(length)
                var lastChar: Char = 0.toChar()
                for (i in 0 until length) {

                    // Double each char, add one where the flag byte is 1, then subtract the previous result
                    if (bytes[i].toInt() == 1) {
                        lastChar = ((temp[i].toInt() shl 1) + 1 - lastChar.toInt()).toChar()
                    } else {
                        lastChar = ((temp[i].toInt() shl 1) - lastChar.toInt()).toChar()
                    }

                    dec[i] = lastChar
                }
                temp = dec
            }

            if (rotation > 0) { // Rotate left by rotation chars
                val copy = temp.copyOf()
                // Worked case: with length 5 and rotation 2, abcde becomes cdeab. The rotation
                // must not exceed length.
                System.arraycopy(copy, 0, temp, length - rotation, rotation)
                System.arraycopy(copy, rotation, temp, 0, length - rotation)
            }

            // Mirror string
            if (isEncrypted) {
                val reversed = CharArray(length)
                for (x in 0 until length) {
                    reversed[x] = temp[length - x - 1]
                }
                temp = reversed
            }

            if (shift > 0) {
                for (i in 0 until length) {
                    temp[i] = (temp[i].toInt() - shift).toChar()
                }
            }

            return String(temp)
        }
    }

    /**
     * One listener instance serves every load call and is handed out through getPages.
     */
    private val listener = Listener()

    inner class Listener : OperationCallback<PagesResponse>() {

        // The response payload is ignored; only the loaded total state is bound.
        override fun onSuccess(type: PagesResponse?) {
            bindTotal(TotalState.Result.Loaded)
        }

        override fun onError(error: OperationError) {
            // Unrecognised errors are sent as a failed invoice event that carries the error.
            // Recognised ones only set the known-error total state.
            if (!OperationErrors.isKnown(error)) {
                bindInvoice(InvoiceEvent.Failed(error))
            } else {
                bindTotal(TotalState.Result.KnownError)
            }

        }

    }

    public override fun getPages(): OperationCallback<PagesResponse> =
            listener

    fun load() {
        notificationSource.fetchPages(
                date.primaryValue(),
                date.secondaryValue(),
                decrypt(byteArrayOf(), true, intArrayOf()).intern(),
                getPages()
        )
        // The requested event is bound after fetchPages returns, not before the call is made.
        bindInvoice(InvoiceEvent.Requested)
    }
}
