/*
 * A lifecycle observer that calls the header listener's onFetchUserInfo every time the observed
 * owner enters the resumed state.
 */
package br.com.daldadex.feature.homeemenu.app.pfm.lifecycle

import androidx.lifecycle.Lifecycle
import shared.CustomHeaderListener
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class MyObserver(private val customHeaderListener: CustomHeaderListener) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun fetchUserInfo() {
        customHeaderListener.onFetchUserInfo()
    }
}
