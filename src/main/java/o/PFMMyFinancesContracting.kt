/*
 * Maps a SchedulingDetailsResponse into a CancellationDetailsListModel. buildDetailsListModel
 * first asks buildCancellationItems for one card per response item. It then copies the resume
 * section field by field into a header. Finally it wraps the header, the cards and the response's
 * authentication code, identification code and protocol into the result.
 */
package o

import br.com.daldadex.feature.transaction.cancellation.ui.app.details.model.CancellationDetailsListModel
import br.com.daldadex.feature.transaction.cancellation.ui.app.details.model.CancellationDetailsResumeModel
import br.com.daldadex.feature.transaction.cancellation.ui.commons.model.TransactionCancellationItems
import br.com.daldadex.pf.feature.payment.calendar.improvement.detail.response.LabelValueResponse
import br.com.daldadex.pf.feature.payment.calendar.improvement.detail.response.SchedulingDetailsResponse

object PFMMyFinancesContracting {

    fun buildDetailsListModel(response: SchedulingDetailsResponse): CancellationDetailsListModel {
        val cards = buildCancellationItems(response)

        val header = CancellationDetailsResumeModel(
                title = response.resume.title,
                account = response.resume.account,
                description = response.resume.description,
                branchAndAccount = response.resume.branchAndAccount,
                barcode = response.resume.barcode,
                documentName = response.resume.documentName,
                documentNumber = response.resume.documentNumber,
                value = response.resume.value,
                valueParcel = response.resume.valueParcel
        )

        return CancellationDetailsListModel(
                authenticationCode = response.authenticationCode,
                identificationCode = response.identificationCode,
                protocol = response.protocol,
                resume = header,
                cards = cards
        )
    }

    private fun buildCancellationItems(response: SchedulingDetailsResponse): ArrayList<TransactionCancellationItems> {
        val cards = arrayListOf<TransactionCancellationItems>()

        // An empty items list gives the range 0..-1, so the loop never runs and an empty card list
        // is returned.
        for (i in 0..response.items.size-1) {

            // This cast throws ClassCastException if any item is not a LabelValueResponse, and
            // that aborts the whole mapping.
            val labelValueResponse = response.items[i] as LabelValueResponse

            val value = labelValueResponse.value

            val isValueBlank: Boolean = value.isNullOrBlank()

            // A null, empty or whitespace-only value such as "  " yields a card with only title
            // and description. Value and valueParcel are then left to the constructor's defaults.
            if (isValueBlank) {
                cards.add(
                        TransactionCancellationItems(
                                title = labelValueResponse.title,
                                description = labelValueResponse.description

                        )
                )
            } else {
                // valueParcel is passed as is, even when it is null or blank, because only value
                // decides which branch runs.
                cards.add(
                        TransactionCancellationItems(
                                title = labelValueResponse.title,
                                description = labelValueResponse.description,
                                value = labelValueResponse.value,
                                valueParcel = labelValueResponse.valueParcel
                        )
                )
            }

        }

        return cards
    }
}
