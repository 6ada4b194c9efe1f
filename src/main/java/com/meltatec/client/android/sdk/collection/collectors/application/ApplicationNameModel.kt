/*
 * Serializes an installed app's name and package name as a static collection item. Both values go
 * through clearNull into a JSON array, name first, and buildStatic then combines that array with
 * the ApplicationName collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

/**
 * Application name collected information
 */
internal class ApplicationNameModel constructor(
        val applicationName: String,
        val packageName: String)
    : StaticCollectionItem() {

    override fun toJSONArray(): JSONArray {
        val items = JSONArray()
        items.put(clearNull(this.applicationName))
        items.put(clearNull(this.packageName))

        return buildStatic(CollectorID.ApplicationName.getStaticFieldName(), items)
    }
}
