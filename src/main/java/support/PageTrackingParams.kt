/*
 * Builds analytics Bundles for the MY_FORMALIZATIONS page from fixed TrackingValue entries plus a
 * task code supplied by the caller.
 */
package support

import android.os.Bundle

object PageTrackingParams {

    /**
     * Read once, when the object is first initialised.
     */
    private val pageNameValue = TrackingValue.MY_FORMALIZATIONS.value

    fun pageName(): String = pageNameValue

    fun bundleFor(codeTask: String): Bundle = Bundle().apply {
        putString(TrackingParam.PAGE_NAME.key, TrackingValue.MY_FORMALIZATIONS.value)
        putString(TrackingParam.PAGE_CLICK_CATEGORY.key, TrackingValue.MY_FORMALIZATIONS_CLICK_CATEGORY.value)
        putString(TrackingParam.PAGE_CLICK_ACTION.key, TrackingValue.MY_FORMALIZATIONS_CLICK_ACTION.value)
        // Only codeTask changes from one bundle to the next; every other entry is fixed.
        putString(TrackingParam.PAGE_CLICK_TR_DETAILS.key, codeTask)
        putString(TrackingParam.PAGE_CLICK_LABEL.key, TrackingValue.MY_FORMALIZATIONS_CLICK_LABEL.value)
    }
}
