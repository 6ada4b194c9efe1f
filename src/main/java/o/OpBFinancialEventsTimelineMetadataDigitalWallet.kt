/*
 * Collects, in list order, the strings of each OpBFinancialEventsTimelineMetadata entry whose
 * format accepts the given amount. The companion list is fixed and shared by every instance, and
 * collect builds a fresh result list on each call.
 */
package o

class OpBFinancialEventsTimelineMetadataDigitalWallet {

    companion object {
        private val metadataList = listOf(
            OpBFinancialEventsTimelineMetadata.SDME0,
            OpBFinancialEventsTimelineMetadata.SDME300,
            OpBFinancialEventsTimelineMetadata.SDP,
            OpBFinancialEventsTimelineMetadata.SDMA100,
            OpBFinancialEventsTimelineMetadata.SDMA300,
            OpBFinancialEventsTimelineMetadata.SDMA500,
            OpBFinancialEventsTimelineMetadata.SDMA1000,
            OpBFinancialEventsTimelineMetadata.SDMA1500,
            OpBFinancialEventsTimelineMetadata.SDMA2000,
            OpBFinancialEventsTimelineMetadata.SDMA2500,
            OpBFinancialEventsTimelineMetadata.SDMA3000,
            OpBFinancialEventsTimelineMetadata.SDMA3500,
            OpBFinancialEventsTimelineMetadata.SDMA4000,
            OpBFinancialEventsTimelineMetadata.SDMA4500,
            OpBFinancialEventsTimelineMetadata.SDMA5000
        )
    }

    fun collect(value: Double?): List<String> {
        val metadataList = mutableListOf<String>()
        // A null value skips the loop, so the result is an empty list.
        value?.let { v ->
            for (metadata in Companion.metadataList) {
                val value = metadata.format(v)
                // Entries whose format returns null are left out, so the result may be shorter
                // than the source list or empty.
                if (value != null) {
                    metadataList.add(value)
                }
            }
        }
        return metadataList
    }
}
