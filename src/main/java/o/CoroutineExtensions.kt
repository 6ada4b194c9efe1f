package o

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

fun Any.launchSilentOnUi(
    context: CoroutineContext = Dispatchers.Main as CoroutineContext,
    start: onRewardedVideoAdLoaded = onRewardedVideoAdLoaded.DEFAULT,
    block: Function2<in CoroutineScope, in Continuation<in Unit>, out Any?>
) {
    getServerParametersType.GradientCard0(CoroutineScope(context), context, start, block)
}
