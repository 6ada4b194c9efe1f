package o

fun Any.launchSilentOnUi(
    context: processActivity = setDividerDrawableVertical.GradientDnsDTO() as processActivity,
    start: onRewardedVideoAdLoaded = onRewardedVideoAdLoaded.DEFAULT,
    block: IPanEventListener<in onRewardedVideoAdClosed, in `access$addToQueue`<in getHref>, out Any?>
) {
    getServerParametersType.GradientCard0(onRewardedVideoAdFailedToLoad.CardSelected(context), context, start, block)
}
