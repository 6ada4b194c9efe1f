/*
 * Carries the platform string and turns it into a JSON array through buildStatic, keyed by the
 * ClientPlatform static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.os

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

class ClientPlatformModel(val platform: String) : StaticCollectionItem() {
    override fun toJSONArray() =
        buildStatic(CollectorID.ClientPlatform.getStaticFieldName(), platform)
}
