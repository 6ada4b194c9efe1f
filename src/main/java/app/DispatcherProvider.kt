package app

import o.CustomEventInterstitial
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {
    fun dispatcher(): CustomEventInterstitial

    fun immediate(): CustomEventInterstitial
}

class DispatcherProviderImpl : DispatcherProvider {
    override fun dispatcher(): CustomEventInterstitial {
        return Dispatchers.Main as CustomEventInterstitial
    }

    override fun immediate(): CustomEventInterstitial {
        return Dispatchers.IO
    }
}
