/*
 * Wraps the device's Android ID as a static item, serialized by buildStatic under the AndroidID
 * collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.androidID

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

import org.json.JSONArray

class AndroidIDModel(val androidID: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.AndroidID.staticFieldName, androidID)
    }
}
