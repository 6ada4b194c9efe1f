/*
 * Lets an activity act as an ErrorDialogHost by building an ErrorDialog from the caller's models,
 * details and two listeners, then showing it with the activity's support fragment manager.
 */
package br.com.daldadex.sdk.android.instant.core.base.view

import br.com.daldadex.sdk.android.instant.core.base.BaseTorteTixTypes
import br.com.daldadex.sdk.android.instant.core.base.view.model.BaseErrorDialogModel

import common.DialogListener
import common.ErrorDialog
import common.ErrorDialogDetails
import common.ErrorDialogHost
import common.ListenerResult

open class BaseDialogsActivity : BaseTokenActivity(), ErrorDialogHost {

    override fun showErrorDialog(
        baseTorteTixDialogModel: BaseTorteTixTypes,
        baseErrorDialogModel: BaseErrorDialogModel,
        errorDialogDetails: ErrorDialogDetails,
        firstListener: DialogListener<ListenerResult>,
        secondListener: DialogListener<ListenerResult>,
    ) {

        // Arguments go to the factory in the order received, so the factory decides how the two
        // listeners are used.
        val dialog = ErrorDialog.FACTORY
            .create(baseTorteTixDialogModel, baseErrorDialogModel, errorDialogDetails, firstListener, secondListener)

        val fragmentManager = supportFragmentManager
        // Showing is handed to the dialog itself with the activity's support fragment manager.
        dialog.show(fragmentManager)
    }
}
