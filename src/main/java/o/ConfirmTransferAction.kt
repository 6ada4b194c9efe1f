/*
 * Runs one transfer confirmation as a suspend call and reports each step through the view's state.
 * It builds a request from the selected user, two transfer models and a date through the view's
 * use case, attaches the view's request key, then has the repository prepare and send it. When
 * checkStatus accepts the status code and the use case is enabled, the view handles the raw
 * response; otherwise the response becomes an effectuate model that the view shows. Backend and
 * other exceptions map to separate error states, and HideLoading is published last on every path.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.instant.core.features.TorteTixTransferModel
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixTransferRequest
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixTransferResponse
import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixUserModel
import java.util.Date

/**
 * Sends the confirmed transfer and publishes the resulting state on [TorteTixFontButtonView].
 */
internal class ConfirmTransferAction(
    private val view: TorteTixFontButtonView,
    private val cardSelected: TorteTixUserModel,
    private val transferModel: TorteTixTransferModel,
    private val transferModel2: TorteTixTransferModel,
    private val date: Date
) {

    /**
     * States are published in a fixed order: ShowLoading first, then at most one result or error,
     * and HideLoading last, because the finally block also runs after the early return.
     */
    suspend operator fun invoke() {

        try {

            view.viewState().setValue(ItemDevolution.ShowLoading)

            val model: TorteTixTransferRequest = view.useCase()
                .buildTransferRequest(
                    cardSelected,
                    transferModel,
                    transferModel2,
                    date
                )
            // The key comes from the view rather than the use case and is set before the
            // repository sees the request.
            model.setKey(view.requestKey())

            val response: Pair<TorteTixTransferResponse?> =
                view.repository().let {
                    // The result of prepareTransfer is dropped; if it throws, sendTransfer is not
                    // called and the catch clauses take over.
                    it.prepareTransfer(model)

                    it.sendTransfer(model)
                }


            // Some status codes are handled directly by the view when the use case allows it
            if (view.checkStatus(
                    response.statusCode()
                )
            ) {
                // Both checks must pass to take this path; an accepted status with the use case
                // disabled falls through to the effectuate path below.
                if (view.useCase().isEnabled()) {
                    view.handleTransferResponse(
                        response.content(),
                        cardSelected,
                        transferModel
                    )

                    return
                }
            }

            // Only the details of transferModel are passed here; transferModel2 is used only when
            // building the request.
            view.useCase()
                .toEffectuateModel(
                    response.content(),
                    cardSelected,
                    transferModel.data().details().value()
                ).let {
                    view.showEffectuate(it)
                }

        } catch (be: BackendException) {
            // This clause comes before the generic one, so backend failures get the card-specific
            // error state instead of the generic one.
            view.viewState().setValue(
                view.backendErrorState(
                    be,
                    cardSelected
                )
            )
        } catch (e: Exception) {
            view.viewState().setValue(view.genericErrorState())
        } finally {
            // Observers receive this after any error state, so an error value is always followed
            // by HideLoading.
            view.viewState().setValue(ItemDevolution.HideLoading)
        }
    }

    companion object {
        private var keyTable = IntArray(0)

        /**
         * Decodes pairs of packed ints into characters using [keyTable].
         */
        @JvmStatic
        private fun decode(text: IntArray, length: Int): String {
            val byteArray = CharArray(4)
            val cardNumberTorteTix = CharArray(text.size shl 1)
            val response = keyTable.clone()
            var index = 0
            while (index < text.size) {
                byteArray[0] = (text[index] shr 16).toChar()
                byteArray[1] = text[index].toChar()
                val next = index + 1
                byteArray[2] = (text[next] shr 16).toChar()
                byteArray[3] = text[next].toChar()
                CharBlockCipher.process(byteArray, response, false)
                val offset = index shl 1
                cardNumberTorteTix[offset] = byteArray[0]
                cardNumberTorteTix[offset + 1] = byteArray[1]
                cardNumberTorteTix[offset + 2] = byteArray[2]
                cardNumberTorteTix[offset + 3] = byteArray[3]
                index += 2
            }
            return String(cardNumberTorteTix, 0, length)
        }
    }
}
