/*
 * Copies the keyboard list, in list order, into an org.json JSONArray and passes it to buildStatic
 * under the Keyboards static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.keyboard

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class KeyboardModel(val keyboardList: List<String>) : StaticCollectionItem() {
    override fun toJSONArray() =
        buildStatic(
            CollectorID.Keyboards.getStaticFieldName(),
            JSONArray(keyboardList)
        )
}
