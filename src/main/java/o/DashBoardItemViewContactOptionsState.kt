/*
 * Returns a new MutableLiveData on each call, already set to CONTACT_OPTIONS, so observers never
 * start with null.
 */
package o

import androidx.lifecycle.MutableLiveData

internal object DashBoardItemViewContactOptionsState : () -> MutableLiveData<setOpenWebViewWithAcitivity.GradientCard1> {
    override fun invoke() = MutableLiveData<setOpenWebViewWithAcitivity.GradientCard1>().apply {
        value = setOpenWebViewWithAcitivity.GradientCard1.CONTACT_OPTIONS
    }
}
