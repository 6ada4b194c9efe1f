/*
 * Passes every click to ClaimInterConfirmActivity.confirmClaim for the activity given at
 * construction and ignores the clicked view.
 */
package br.com.daldadex.sdk.android.instant.payment.registration.key.features.claim

import android.view.View

internal class ConfirmClickListener constructor(private val activity: ClaimInterConfirmActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        ClaimInterConfirmActivity.confirmClaim(activity)
    }
}
