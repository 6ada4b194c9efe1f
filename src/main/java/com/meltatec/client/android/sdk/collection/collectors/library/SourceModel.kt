/*
 * Serializes the stored source string through buildStatic under the DeviceSource collector ID's
 * static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.library

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

class SourceModel(val source: String) : StaticCollectionItem() {
    override fun toJSONArray() =
        buildStatic(CollectorID.DeviceSource.getStaticFieldName(), source)
}
