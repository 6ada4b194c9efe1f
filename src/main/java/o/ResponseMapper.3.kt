/*
 * Builds a MappedResult from a router response by running extractors over the payload and turning
 * response headers into warning lines. map fills the shared sections list in a fixed order:
 * unlabeled items, beneficiary, final beneficiary, payer, details, then warnings; an extractor
 * that returns no items adds no section.
 */
package o

import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse
import br.com.daldadex.sdk.android.network.data.model.KeyValue

class ResponseMapper {
    /**
     * This list is never cleared, so a second map call on the same instance appends after the
     * sections from the first call.
     */
    private val sections = mutableListOf<Section>()

    fun map(response: RouterResponse<Payload>): MappedResult {
        addUnlabeled(response.data)
        addBeneficiary(response.data)
        addFinalBeneficiary(response.data)
        addPayer(response.data)
        addDetails(response.data)
        addWarnings(response.headers)
        return MappedResult(sections)
    }

    private fun addUnlabeled(payload: Payload) {
        val direct = ItemsExtractor.extract(payload)
        if (direct.isNotEmpty()) {
            // Only this section has no label and is flagged unlabeled instead.
            sections += Section(items = direct, isUnlabeled = true)
        }
    }

    private fun addBeneficiary(payload: Payload) {
        val items = BeneficiaryExtractor.extract(payload)
        if (items.isNotEmpty()) {
            sections += Section(Labels.BENEFICIARY.text(), items = items)
        }
    }

    private fun addFinalBeneficiary(payload: Payload) {
        val items = FinalBeneficiaryExtractor.extract(payload)
        if (items.isNotEmpty()) {
            sections += Section(Labels.FINAL_BENEFICIARY.text(), items = items)
        }
    }

    private fun addPayer(payload: Payload) {
        val items = PayerExtractor.extract(payload)
        if (items.isNotEmpty()) {
            sections += Section(Labels.PAYER.text(), items = items)
        }
    }

    private fun addDetails(payload: Payload) {
        val items = DetailsExtractor.extract(payload)
        if (items.isNotEmpty()) {
            sections += Section(Labels.DETAILS.text(), items = items)
        }
    }

    private fun addWarnings(headers: List<KeyValue>) {
        // Each header becomes one warning line whatever its key; only its value is used, passed
        // through TextCleaner.
        val warnings = headers.map { header ->
            LineItem(
                kind = LineKind.WARNING,
                value = TextCleaner.compact(TextCleaner.part(header.value, 4)).toString(),
            )
        }
        // An empty header list adds no warnings section.
        if (warnings.isNotEmpty()) {
            sections += Section(Labels.WARNINGS.text(), items = warnings)
        }
    }
}
