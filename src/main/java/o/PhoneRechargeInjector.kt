/*
 * Holds receipt-related objects and two boolean switches in companion fields, so every caller in
 * the process shares the same values. A value stays until a setter overwrites it, so callers must
 * set it before reading it.
 */
package o

class PhoneRechargeInjector {
    companion object {
        private var listRequest: ReceiptListRequest? = null
        private var detailResponse: ReceiptDetailResponse? = null
        private var clientResponse: ReceiptClientResponse? = null
        private var resultModel: ReceiptResultModel? = null
        /**
         * Both switches default to true until set otherwise.
         */
        private var passwordRecovery = true
        private var flag = true

        /**
         * Nothing in this class assigns resultModel or detailResponse, so these two getters return
         * whatever the fields hold, which is null at start.
         */
        fun getResultModel(): ReceiptResultModel? = resultModel

        fun getDetailResponse(): ReceiptDetailResponse? = detailResponse

        fun setClientResponse(response: ReceiptClientResponse?) {
            clientResponse = response
        }

        fun getClientResponse(): ReceiptClientResponse? {
            return clientResponse
        }

        fun setPasswordRecovery(isPasswordRecovery: Boolean) {
            passwordRecovery = isPasswordRecovery
        }

        fun getPasswordRecovery(): Boolean {
            return passwordRecovery
        }

        fun getFlag(): Boolean {
            return flag
        }

        fun setFlag(value: Boolean) {
            flag = value
        }

        fun getListRequest(): ReceiptListRequest? {
            return listRequest
        }

        fun setListRequest(request: ReceiptListRequest?) {
            listRequest = request
        }
    }
}
