/*
 * Forwards each click on the view it is attached to to the activity's actionBtnBack method.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation

import android.view.View

internal class ActionBtnBackClickListener(private val activity: AbstractVirtualCardBaseVirtualCardActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.actionBtnBack()
    }
}
