package br.com.daldadex.feature.homeemenu.app.pfm.lifecycle

import shared.AppLifecycle
import shared.CustomHeaderListener
import shared.LifecycleCallback
import shared.LifecycleListener

class MyObserver(private val customHeaderListener: CustomHeaderListener) : LifecycleListener {

    @LifecycleCallback(event = AppLifecycle.EventType.ON_RESUME)
    fun fetchUserInfo() {
        customHeaderListener.onFetchUserInfo()
    }
}
