/*
 * Reports the device's default locale as a string when it is collected on demand. The locale
 * wrapper's default is converted with toString and wrapped in a MainLanguageModel, and the
 * collector is tied to its own collector ID and config key.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.mainLanguage

import com.meltatec.client.android.sdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.ConfigKeys
import com.meltatec.client.android.sdk.collection.collectors.OnDemandCollector
import com.meltatec.client.android.sdk.wrappers.Locale

class MainLanguageCollector(private val locale: Locale) :
    OnDemandCollector<MainLanguageModel>() {
    override val collectorID: CollectorID
        get() = CollectorID.MainLanguage
    override val configKey: ConfigKeys
        get() = ConfigKeys.enableMainLanguageFeature
    override val friendlyName: String
        get() = "main_lang"

    override fun runCollection(): MainLanguageModel {
        // The value is read from the wrapper again on every run and is never cached, so a locale
        // change shows up at the next collection.
        return MainLanguageModel(locale.getDefault().toString())
    }
}
