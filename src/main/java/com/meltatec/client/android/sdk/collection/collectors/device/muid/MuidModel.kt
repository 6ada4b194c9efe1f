/*
 * Holds one muid string and serializes it as a static item under the MUID collector's static field
 * name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.muid

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class MuidModel(val muid: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.MUID.staticFieldName, muid)
    }
}
