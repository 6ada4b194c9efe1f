/*
 * Serializes a single OS string through buildStatic, keyed by the OS collector ID's static field
 * name.
 */
package com.meltatec.client.android.sdk.collection.collectors.os

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

class OSModel(val os: String) : StaticCollectionItem() {
    override fun toJSONArray() =
        buildStatic(CollectorID.OS.getStaticFieldName(), os)
}
