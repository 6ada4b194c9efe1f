/*
 * Shows a manager's contact through a builder chain started from the context, with a call icon and
 * a callback built from the contact and phone, and forwards the load outcome to currentResult.
 */
package o

import android.content.Context

import br.com.daldadex.pf.R
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager

object TransferRetrievementResponse {

    @JvmStatic
    fun showContact(
        context: Context,
        mostQualified: ManagerContactDetailsForManager,
        phone: Int,
        currentResult: SwitchScreenItem.GradientCard0) {

        getTimerInterval.GradientDnsDTO(context)
            .GradientCard1(`CaptureFragment_$4$1`.Data(context, mostQualified, phone))
            .CardSelected(R.drawable.ic_action_call).GradientCard0(R.drawable.ic_action_call)
            .GradientCard1(navigateUp() as ImageTransformation).GradientCard1().GradientCard0()
            .Data(currentResult.asInterface(), object : ImageLoadCallback {

                // Failure maps to getDefaultImpl and success to onTransact, so currentResult
                // learns the outcome either way.
                override fun onError() {
                    currentResult.getDefaultImpl()
                }

                override fun onSuccess() {
                    currentResult.onTransact()
                }
            })
    }
}
