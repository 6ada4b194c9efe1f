/*
 * Holds one library version string and serializes it through buildStatic, keyed by the
 * LibraryVersion collector ID's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.library

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

class LibraryVersionModel(val libraryVersion: String) : StaticCollectionItem() {
    val collectorID = CollectorID.LibraryVersion

    override fun toJSONArray() =
        buildStatic(collectorID.getStaticFieldName(), libraryVersion)
}
