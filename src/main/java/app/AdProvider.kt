/*
 * Builds three dispatchers once, when the object is first used, and exposes two of them plus a
 * shared builder value through accessors.
 */
package app

import o.`AdLoader$Builder`
import kotlinx.coroutines.CoroutineDispatcher
import o.CustomEventInterstitialListener
import o.onCustomRenderedAdLoaded
import o.onVideoStart
import o.setBirthday

object AdProvider {

    private val firstAd: CoroutineDispatcher = CustomEventInterstitialListener.GradientCard0()
    private val secondAd: CoroutineDispatcher = setBirthday.GradientCard1 as CoroutineDispatcher
    private val thirdAd: CoroutineDispatcher = onCustomRenderedAdLoaded.CardSelected.GradientCard1()

    @JvmStatic
    fun firstInterstitial(): CoroutineDispatcher {
        return firstAd
    }

    @JvmStatic
    fun thirdInterstitial(): CoroutineDispatcher {
        return thirdAd
    }

    @JvmStatic
    fun builder(): `AdLoader$Builder` {
        return onVideoStart.GradientCard0
    }

}
