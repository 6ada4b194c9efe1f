/*
 * Gathers, in list order, the strings produced by a fixed list of
 * OpBFinancialEventsTimelineMetadataFMPrefVisualization entries for the given institutions,
 * dropping null results.
 */
package o

class OpBFinancialEventsTimelineMetadataInfoCard {

    companion object {
        private val visualizationList = listOf(
            OpBFinancialEventsTimelineMetadataFMPrefVisualization.VGSEMPREVMA1000,
            OpBFinancialEventsTimelineMetadataFMPrefVisualization.VGSEMPREVMA5000,
            OpBFinancialEventsTimelineMetadataFMPrefVisualization.VGSEMPREVMA500000,
            OpBFinancialEventsTimelineMetadataFMPrefVisualization.VGSEMPREVMA1000000
        )
    }

    fun collect(institutions: OpBFinancialEventsMetadataInstitutions?): List<String> {
        val metadataList = mutableListOf<String>()
        // A null institutions argument returns an empty list without consulting any entry.
        institutions?.let {
            for (visualization in visualizationList) {
                // Each entry's format gets the same institutions object, and only non-null outputs
                // are added.
                visualization.format(it)?.let { value ->
                    metadataList.add(value)
                }
            }
        }
        return metadataList
    }
}
