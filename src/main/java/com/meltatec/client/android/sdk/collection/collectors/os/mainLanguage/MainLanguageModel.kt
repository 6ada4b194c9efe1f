/*
 * Holds the collected locale string and serializes it through buildStatic, keyed by the
 * MainLanguage collector ID's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.mainLanguage

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class MainLanguageModel(val mainLanguage: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return this.buildStatic(CollectorID.MainLanguage.staticFieldName, mainLanguage);
    }
}
