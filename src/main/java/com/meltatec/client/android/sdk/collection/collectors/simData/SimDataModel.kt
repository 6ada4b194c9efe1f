package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.client.android.sdk.backend.CollectionItem
import org.json.JSONArray

/**
 * The SIM card's operator name, mobile country and network codes (-1 when unknown) and country,
 * as SimDataCollector reads them.
 */
class SimDataModel(
    val operatorName: String?,
    val mcc: Int,
    val mnc: Int,
    val countryIso: String?
) : CollectionItem() {
    /**
     * Fields are positional, in constructor order; a missing text goes out as an empty string.
     */
    override fun toJSONArray(): JSONArray {
        val simArray = JSONArray()
        simArray.put(operatorName.clearNull())
        simArray.put(mcc)
        simArray.put(mnc)
        simArray.put(countryIso.clearNull())
        return simArray
    }
}
