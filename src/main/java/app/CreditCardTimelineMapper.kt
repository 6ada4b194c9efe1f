/*
 * Converts credit card responses into timeline items by writing each one to JSON with Gson and
 * parsing it back as the timeline type. Values carry over only where JSON field names match.
 */
package app

import br.com.daldadex.ittimeline.model.filter.CreditCardItemList
import br.com.daldadex.pf.feature.pfm.model.CreditCardItemListResponse

import com.google.gson.Gson

class CreditCardTimelineMapper {

    fun toTimelineItems(list: ArrayList<CreditCardItemListResponse>): List<CreditCardItemList> {
        val timelineItems = mutableListOf<CreditCardItemList>()
        val gson = Gson()
        for (items in list) {
            val json = gson.toJson(items)
            val timelineItem: CreditCardItemList = gson.fromJson(json, CreditCardItemList::class.java)
            timelineItems.add(timelineItem)
        }
        // The output keeps the input order.
        return timelineItems
    }
}
