/*
 * Holds the collected product string and serializes it through buildStatic under the DeviceProduct
 * static field name, the same CollectorID its collector uses.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.product

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

internal class DeviceProductModel(
    val product: String
) : StaticCollectionItem() {

    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DeviceProduct.getStaticFieldName(), product)
    }
}
