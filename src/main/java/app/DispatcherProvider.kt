package app

import o.CustomEventInterstitial
import o.setDividerDrawableVertical

interface DispatcherProvider {
    fun dispatcher(): CustomEventInterstitial

    fun immediate(): CustomEventInterstitial
}

class DispatcherProviderImpl : DispatcherProvider {
    override fun dispatcher(): CustomEventInterstitial {
        return setDividerDrawableVertical.GradientDnsDTO() as CustomEventInterstitial
    }

    override fun immediate(): CustomEventInterstitial {
        return setDividerDrawableVertical.GradientCard0()
    }
}
