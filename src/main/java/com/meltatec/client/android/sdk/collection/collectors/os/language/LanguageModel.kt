/*
 * Copies the language list, in list order, into an org.json JSONArray and passes it to buildStatic
 * under the Language static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.language

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class LanguageModel(val languagesList: List<String>) : StaticCollectionItem() {
    override fun toJSONArray() =
        buildStatic(CollectorID.Language.getStaticFieldName(), JSONArray(languagesList))
}
