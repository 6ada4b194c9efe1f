/*
 * Supplies a MediationAdRequest. Default forwards both the request and its text form to
 * onUnifiedNativeAdLoaded.INSTANCE.
 */
package o

interface EmptyNetworkExtras {
    fun request(): MediationAdRequest

    companion object

    object Default : EmptyNetworkExtras {
        private val source = onUnifiedNativeAdLoaded.INSTANCE

        override fun toString(): String = onUnifiedNativeAdLoaded.INSTANCE.toString()

        override fun request(): MediationAdRequest = source.obtainRequest()
    }
}
