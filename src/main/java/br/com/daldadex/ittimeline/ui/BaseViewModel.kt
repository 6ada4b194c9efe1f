package br.com.daldadex.ittimeline.ui

import o.ActivityResult
import o.CustomEvent
import o.onRewardedVideoAdClosed
import o.processActivity
import o.withPublisherAdViewOptions
import kotlinx.coroutines.Dispatchers

abstract class BaseViewModel : ActivityResult(), onRewardedVideoAdClosed {
    private val customEvent: CustomEvent = withPublisherAdViewOptions.Data(null, 1, null)
    private val threadV2: processActivity = Dispatchers.Main.plus(customEvent)
    override val coroutineContext: processActivity
        get() = threadV2
}
