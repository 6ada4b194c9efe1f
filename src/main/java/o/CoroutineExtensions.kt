package o

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

fun Any.launchSilentOnUi(
    context: processActivity = Dispatchers.Main as processActivity,
    start: onRewardedVideoAdLoaded = onRewardedVideoAdLoaded.DEFAULT,
    block: Function2<in onRewardedVideoAdClosed, in Continuation<in Unit>, out Any?>
) {
    getServerParametersType.GradientCard0(onRewardedVideoAdFailedToLoad.CardSelected(context), context, start, block)
}
