/*
 * Wraps the listener into a callback at construction; requestAd registers that callback and this
 * loader with AdImpressionRecorder.
 */
package o

internal class AdLoader(
    activity: ProcessActivity,
    adListener: AdListener<in RewardedAdEvent, in AdCallback<in AdResult>, out Any>
) : BaseAdRequest(activity, false) {

    private val callback: AdCallback<AdResult> =
        CallbackFactory.createCallback(adListener, this, this)

    override fun requestAd() {
        AdImpressionRecorder.register(callback, this)
    }
}
