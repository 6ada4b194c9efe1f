/*
 * Builds the option lists for the event timeline's filters and hands each list to the object
 * returned by FilterMenuItens.GradientDnsDTO.GradientCard0() through CardSelected, keyed by the
 * value that a OpBZalsavia constant returns from GradientCard0(). refreshCategories is the entry
 * point and draws on four sources: split user values, sliced detail identifiers, the PILOTO list
 * and five product-code combinations built from the aggregated details. The PILOTO list goes
 * through the shared OpBFinancialEventsPagination.GradientCard0 object, which is written first and
 * then read. Each product list is deduplicated before it is handed over.
 */
package o

import android.text.TextUtils

/**
 * Modelo para controle dos filtros da Timeline de Eventos
 */
class OpBTimelineEventsModel(
        private val detailsSource: setIpvaSix,
        private val timeline: OpBFinancialEventsTimeline,
        private val user: br.com.daldadex.pf.model.User,
        private val value: setIpvaFourValue
) {
    /**
     * Atualiza as informações dos filtros
     */
    fun refreshCategories() {
        // The three lists below and the product lists from addProductCodes are each handed over
        // under their own OpBZalsavia key, so one call covers every filter category.
        FilterMenuItens.GradientDnsDTO.GradientCard0().CardSelected(OpBZalsavia.DMPCAMPAIGN.GradientCard0(), userEmails(user).toTypedArray())
        FilterMenuItens.GradientDnsDTO.GradientCard0().CardSelected(OpBZalsavia.HICAMPAIGN.GradientCard0(), collectDetailNames().toTypedArray())
        FilterMenuItens.GradientDnsDTO.GradientCard0().CardSelected(OpBZalsavia.ONLINETRIGGER.GradientCard0(), fetchPilotoList().toTypedArray())
        addProductCodes()
    }

    /**
     * Atualiza os filtros com as informações de produto
     */
    private fun addProductCodes() {
        // The details are read once and the same result feeds all five calls below. If it is null,
        // every product list comes back empty.
        val details = detailsSource.GradientCard0()

        FilterMenuItens.GradientDnsDTO.GradientCard0().CardSelected(OpBZalsavia.PRODUCT_CODE.GradientCard0(),
                collectValues(OpBZalsavia.PRODUCT_CODE, details?.Data()))

        FilterMenuItens.GradientDnsDTO.GradientCard0().CardSelected(OpBZalsavia.SUBPRODUCT_CODE.GradientCard0(),
                collectValues(OpBZalsavia.SUBPRODUCT_CODE, details?.Data()))

        FilterMenuItens.GradientDnsDTO.GradientCard0().CardSelected(OpBZalsavia.PRODUCT_CODE_SUBPRODUCT.GradientCard0(),
                collectValues(OpBZalsavia.PRODUCT_CODE_SUBPRODUCT, details?.Data()))

        FilterMenuItens.GradientDnsDTO.GradientCard0().CardSelected(OpBZalsavia.PRODUCT_CODE_PRIORITY.GradientCard0(),
                collectValues(OpBZalsavia.PRODUCT_CODE_PRIORITY, details?.Data()))

        FilterMenuItens.GradientDnsDTO.GradientCard0().CardSelected(OpBZalsavia.PRODUCT_CODE_SUBPRODUCT_CODE_PRIORITY.GradientCard0(),
                collectValues(OpBZalsavia.PRODUCT_CODE_SUBPRODUCT_CODE_PRIORITY, details?.Data()))
    }

    /**
     * Obtem a lista de valores do usuário, separados pelo delimitador
     */
    private fun userEmails(user: br.com.daldadex.pf.model.User?): List<String> {
        val token = user?.GradientCard1() ?: return listOf()

        // The token is split on a separator that decode builds at runtime from a character array
        // and a computed seed.
        return token.split(decode(charArrayOf(), 16962 - TextUtils.lastIndexOf("", '0', 0)).intern())
    }

    /**
     * Obtem os trechos (posições 2 a 8) dos identificadores dos detalhes
     */
    private fun collectDetailNames(): List<String> {
        val detailsList = detailsSource.PasswordRecovery()
        // Each identifier must be at least 8 characters long, or substring throws. A null
        // identifier becomes an empty string, so the output has one entry per detail.
        return detailsList.map { it.GradientDnsDTO()?.substring(2, 8) ?: "" }

    }

    /**
     * Obtem a lista da categoria PILOTO
     */
    private fun fetchPilotoList(): List<String> {
        // The PILOTO list is stored on the shared pagination object and then read back on the next
        // line, so the order of these two calls matters.
        OpBFinancialEventsPagination.GradientCard0.CardSelected(OpBFinancialEventsTimelineCategory.PILOTO,
                timeline.GradientCard1(value))
        return OpBFinancialEventsPagination.GradientCard0.GradientDnsDTO()
    }

    /**
     * Coleta os valores de produto código e subproduto código
     */
    private fun collectValues(zalsavia: OpBZalsavia, eventsFinancialsAggregated: List<addPreviousBalance>?): Array<String> {

        val list = mutableListOf<String>()

        if (eventsFinancialsAggregated != null) {
            // seleção pela posição (ordinal) da contestação
            when (zalsavia.ordinal) {
                3 -> {
                    eventsFinancialsAggregated.mapTo(list) { it.GradientCard1() }
                }
                4 -> {
                    eventsFinancialsAggregated.mapTo(list) { it.CardSelected() }
                }
                5 -> {
                    // The two values are joined with no separator, so "12" and "34" give "1234".
                    eventsFinancialsAggregated.mapTo(list) { it.GradientCard1() + it.CardSelected() }
                }
                else -> {
                    // Only the two priority constants give values here. Any other constant that
                    // reaches this branch gives an empty list.
                    list.addAll(collectPriorityValues(zalsavia, eventsFinancialsAggregated))
                }
            }
        }
        // distinct keeps the first occurrence in order, so ["A","B","A"] becomes ["A","B"].
        return list.distinct().toTypedArray()
    }

    /**
     * Coleta os valores de produto código e prioridade
     */
    private fun collectPriorityValues(zalsavia: OpBZalsavia, list: List<addPreviousBalance>): Array<String> {
        val l = mutableListOf<String>()
        when (zalsavia) {
            OpBZalsavia.PRODUCT_CODE_PRIORITY -> {
                list.mapTo(l) { it.GradientCard1() + it.Data() }
            }
            OpBZalsavia.PRODUCT_CODE_SUBPRODUCT_CODE_PRIORITY -> {
                list.mapTo(l) { it.GradientCard1() + it.CardSelected() + it.Data() }
            }
            else -> {
            }
        }

        return l.distinct().toTypedArray()
    }

    companion object {
        /**
         * This fixed value is mixed into every character by decode's XOR.
         */
        private const val key = -841919775417087022L

        private fun decode(encoded: CharArray, seed: Int): String {
            val decoded = CharArray(encoded.size)
            var index = 0
            while (index < encoded.size) {
                // Each character is XORed with index times seed and with key, then narrowed to Int
                // and then to Char, which keeps only the low 16 bits.
                decoded[index] = (encoded[index].code.toLong() xor (index * seed).toLong() xor key).toInt().toChar()
                index++
            }
            return String(decoded)
        }
    }

}
