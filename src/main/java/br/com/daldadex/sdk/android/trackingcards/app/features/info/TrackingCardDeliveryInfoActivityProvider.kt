/*
 * Supplies Koin lazily: invoking this zero-argument function object returns the Koin instance held
 * by the global context.
 */
package br.com.daldadex.sdk.android.trackingcards.app.features.info

import kotlin.jvm.internal.Lambda
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

internal object TrackingCardDeliveryInfoActivityProvider : Lambda<Koin>(0), Function0<Koin> {
    override fun invoke(): Koin = provide()

    fun provide(): Koin = GlobalContext.get()
}
