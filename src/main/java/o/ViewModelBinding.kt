package o

import kotlin.jvm.internal.Lambda

internal object ViewModelBinding : Lambda<BarcodeDetailsActivity>(2),
    Function2<`in`, getCurrentState, BarcodeDetailsActivity> {
    /**
     * Both parameters are ignored, and each call returns a new BarcodeDetailsActivity.
     */
    override fun invoke(EventListener: `in`, it: getCurrentState): BarcodeDetailsActivity =
        BarcodeDetailsActivity()
}
