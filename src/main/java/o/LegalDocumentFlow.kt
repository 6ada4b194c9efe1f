/*
 * Starts the legal document step of a manual bank payment. submit creates a validation response
 * from a backend API model and the destination key, wraps it in a payment user, reads a feature
 * flag and passes all of it, with the activity and note, to DocumentLegalResponse.Builder, which
 * launches the screen. The two private counters are updated along the way but feed nothing else.
 */
package o

import androidx.appcompat.app.AppCompatActivity

object LegalDocumentFlow {
    private var flowState = 0
    private var flowStep = 1

    init {
        flowStep = 1
        val i = flowState + 57
        flowStep = i % 128
        val i1 = i % 2
    }

    fun submit(activity: AppCompatActivity, destinationKey: String, note: String) {
        // The response is built first because createPaymentUser needs it.
        val response = createValidationResponse(destinationKey)
        val user = createPaymentUser(response)
        DocumentLegalResponse.Builder().activity(activity)
                .validationResponse(response).note(note).paymentUser(user).featureEnabled(readFeatureFlag()).launch()
        val i = flowStep + 105
        flowState = i % 128
        if ((if (i % 2 != 0) 69 else 61) != 69) {
            return
        }
        val i1 = 57 / 0
    }

    private fun createValidationResponse(destinationKey: String): WireTransferDecisionValidationResponse {
        // BackendClient.api supplies the PaymentManualBankDestinyModel that the response is built
        // from.
        val model: PaymentManualBankDestinyModel = BackendClient.api(PaymentManualBankDestinyModel::class.java)
        val response: WireTransferDecisionValidationResponse = PaymentManualForWhoKeyModel(model, destinationKey)
        val i = flowStep + 69
        flowState = i % 128
        if ((if (i % 2 != 0) 68 else 67) != 67) {
            val i1 = 12 / 0
            return response
        }
        return response
    }

    private fun createPaymentUser(response: WireTransferDecisionValidationResponse): WireTransferPaymentUser {
        val user: WireTransferPaymentUser = PaymentManualBankDestinyInfoModel(response)
        val i = flowStep + 45
        flowState = i % 128
        val i1 = i % 2
        return user
    }

    private fun readFeatureFlag(): Boolean {
        val i1 = flowState + 41
        flowStep = i1 % 128
        val i2 = i1 % 2
        // The flag value comes from ChequeCommonQuestions_.FragmentBuilder_ and is returned as
        // read.
        val enabled = ChequeCommonQuestions_.FragmentBuilder_.isFeatureEnabled()
        val i3 = flowState + 47
        flowStep = i3 % 128
        if ((if (i3 % 2 == 0) 40 else 45) != 40) {
            return enabled
        }
        val i4 = 9 / 0
        return enabled
    }
}
