package o

fun Any.launchSilentOnUi(
    context: processActivity = setDividerDrawableVertical.GradientDnsDTO() as processActivity,
    start: onRewardedVideoAdLoaded = onRewardedVideoAdLoaded.DEFAULT,
    block: Function2<in onRewardedVideoAdClosed, in `access$addToQueue`<in Unit>, out Any?>
) {
    getServerParametersType.GradientCard0(onRewardedVideoAdFailedToLoad.CardSelected(context), context, start, block)
}
