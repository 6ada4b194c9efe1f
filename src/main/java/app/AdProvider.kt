package app

import o.`AdLoader$Builder`
import o.CustomEventInterstitial
import o.CustomEventInterstitialListener
import o.onCustomRenderedAdLoaded
import o.onVideoStart
import o.setBirthday

object AdProvider {

    private val firstAd: CustomEventInterstitial = CustomEventInterstitialListener.GradientCard0()
    private val secondAd: CustomEventInterstitial = setBirthday.GradientCard1 as CustomEventInterstitial
    private val thirdAd: CustomEventInterstitial = onCustomRenderedAdLoaded.CardSelected.GradientCard1()

    @JvmStatic
    fun firstInterstitial(): CustomEventInterstitial {
        return firstAd
    }

    @JvmStatic
    fun thirdInterstitial(): CustomEventInterstitial {
        return thirdAd
    }

    @JvmStatic
    fun builder(): `AdLoader$Builder` {
        return onVideoStart.GradientCard0
    }

}
