/*
 * Builds the listeners and navigation calls that DocumentActivity uses, wrapping the activity and,
 * where needed, the logged user and BankInfoAccountModel in listener objects whose callbacks
 * forward to DocumentNavigator.instance before updating the activity's views or flow. The static
 * helpers for launch, navigate, close and flag updates go through the same navigator singleton,
 * passing the activity along. Two pairs of counters, one in the object and one in Callback's
 * companion, are shared by every call on every instance and are rewritten on each invocation.
 * Where a method branches on them, both branches make the same call.
 */
package shared

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.wire.transfer.app.bank.model.BankInfoAccountModel
import br.com.daldadex.feature.wire.transfer.app.document.view.DocumentActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

object DocumentHelper {

    /**
     * Captures its four arguments so the AgencyListener callbacks can act later: navigator calls
     * receive appCompatActivity, while presenter work goes through activity.
     */
    class Callback(private val appCompatActivity: androidx.appcompat.app.AppCompatActivity, private val activity: DocumentActivity, private val user: LoggedWireTransferUser, private val model: BankInfoAccountModel) : AgencyListener {
        private companion object {
            // counterC stays even and counterD odd, so the parity checks below always take the same branch
            private var counterC = 0
            private var counterD = 1
        }

        /**
         * The navigator hears of the load before the presenter handles it. If presenter() returns
         * null, the safe call skips handleAgency, so the agency and z are dropped without error.
         */
        override fun onAgencyLoaded(z: Boolean, agency: AgencyInfo) {
            counterD = (counterC + 87) % 128

            DocumentNavigator.instance.agencyLoaded(appCompatActivity)
            activity.presenter()?.handleAgency(user, agency, z)

            counterC = (counterD + 65) % 128
            if (counterC % 2 != 0) {
                5 / 0
            }
        }

        override fun onRetry() {
            counterD = (counterC + 107) % 128
            if (counterD % 2 == 0) {
                DocumentNavigator.instance.retry(appCompatActivity)
                null!!.hashCode()
            } else {
                DocumentNavigator.instance.retry(appCompatActivity)
            }
        }

        /**
         * Only tells the navigator to go back; the activity itself is not finished here.
         */
        override fun onBack() {
            counterD = (counterC + 117) % 128
            DocumentNavigator.instance.back(appCompatActivity)

            counterC = (counterD + 81) % 128
            if (counterC % 2 != 0) {
                null!!.hashCode()
            }
        }

        /**
         * Confirms with the user and model captured when createCreator ran, not with any state
         * read now.
         */
        override fun onConfirm() {
            counterC = (counterD + 49) % 128
            DocumentNavigator.instance.confirmAccount(appCompatActivity, user, model)

            counterD = (counterC + 1) % 128
        }

        override fun onExit() {
            counterD = (counterC + 35) % 128
            if (counterD % 2 != 0) {
                DocumentNavigator.instance.exit(appCompatActivity)
            } else {
                DocumentNavigator.instance.exit(appCompatActivity)
                37 / 0
            }
        }
    }

    /**
     * Builds a fresh Callback on every call with nothing cached, so each listener keeps its own
     * user and model.
     */
    @JvmStatic
    fun createCreator(activity: DocumentActivity, appCompatActivity: AppCompatActivity, user: LoggedWireTransferUser, model: BankInfoAccountModel): AgencyListener {
        counterB = (counterA + 43) % 128
        if (counterB % 2 != 0) {
            null!!.hashCode()
        }

        return Callback(appCompatActivity, activity, user, model)

    }

    // counterA stays odd and counterB even, so the parity checks below always take the same branch
    private var counterA = 1
    private var counterB = 0

    @JvmStatic
    fun createFormCallback(activity: DocumentActivity): LoadListener {
        counterB = (counterA + 21) % 128


        // The listener only hides the loading view once loading completes; nothing else reacts to
        // the load.
        return object : LoadListener {
            override fun onLoaded() {
                activity.loadingView().visibility = View.GONE
            }
        }


    }

    @JvmStatic
    fun createTitleCallback(activity: DocumentActivity): ResultListener {
        counterA = (counterB + 35) % 128

        return object : ResultListener {
            /**
             * The message value is ignored.
             */
            override fun onMessage(value: String) {

            }

            /**
             * Shows the activity's error state without using code or message.
             */
            override fun onError(code: String, message: String) {
                activity.showError()
            }

            /**
             * Any result triggers a refresh; the value itself is not read.
             */
            override fun onResult(value: String) {
                activity.refresh()
            }
        }
    }

    /**
     * The transfer data is read from the activity at call time, so it reflects the activity's
     * state when the flow starts.
     */
    @JvmStatic
    fun launchWithUser(activity: DocumentActivity, user: LoggedWireTransferUser) {
        counterB = (counterA + 27) % 128
        if (counterB % 2 == 0) {
            DocumentNavigator.instance.launch(activity, user, activity.transferData())
        } else {
            DocumentNavigator.instance.launch(activity, user, activity.transferData())
            null!!.hashCode()
        }

        counterA = (counterB + 9) % 128
    }

    @JvmStatic
    fun openWithBundle(activity: DocumentActivity, s: String, user: LoggedWireTransferUser) {
        counterA = (counterB + 61) % 128
        // The bundle is built from s by the navigator first, then passed to navigate with the
        // user.
        DocumentNavigator.instance.navigate(
            activity, user, DocumentNavigator.instance.buildBundle(activity, s)
        )

        counterB = (counterA + 25) % 128
    }

    @JvmStatic
    fun createEntryCallback(
        activity: DocumentActivity, appCompatActivity: AppCompatActivity
    ): ExitDialogListener {
        counterA = (counterB + 19) % 128

        return object : ExitDialogListener {
            /**
             * Confirm and dismiss both notify the navigator and finish the activity, while cancel
             * keeps it open and moves the flow on through proceed().
             */
            override fun onConfirmExit() {
                DocumentNavigator.instance.confirmExit(appCompatActivity)
                activity.finish()
            }

            override fun onDismissExit() {
                DocumentNavigator.instance.dismissExit(appCompatActivity)
                activity.finish()
            }

            override fun onCancelExit() {
                DocumentNavigator.instance.cancel(appCompatActivity)
                activity.proceed()
            }

        }

    }

    @JvmStatic
    fun createCheckListener(
        activity: DocumentActivity, user: LoggedWireTransferUser
    ): android.widget.CompoundButton.OnCheckedChangeListener {
        counterA = (counterB + 9) % 128

        // Every toggle delegates to onCheckChanged with the captured user; the button argument is
        // ignored.
        return CompoundButton.OnCheckedChangeListener { _, isChecked ->
            counterA = (counterB + 121) % 128
            onCheckChanged(activity, user, isChecked)
            counterB = (counterA + 91) % 128
        }
    }

    @JvmStatic
    fun createClickListener(activity: DocumentActivity): View.OnClickListener {
        // The listener is only built here; handleClick runs on each click, not at creation.
        val listener = View.OnClickListener {
            counterA = (counterB + 105) % 128

            if (counterA % 2 != 0) {
                handleClick(activity)
            } else {
                handleClick(activity)
                null!!.hashCode()
            }
        }

        counterB = (counterA + 5) % 128
        if (counterB % 2 != 0) {
            0 / 0
        }
        return listener
    }

    /**
     * Asks the navigator to close the activity and does nothing else.
     */
    @JvmStatic
    fun finishSafely(activity: DocumentActivity) {
        counterA = (counterB + 51) % 128

        if (counterA % 2 == 0) {
            DocumentNavigator.instance.close(activity)
            (null as Array<Any>?)!!.size
        } else {
            DocumentNavigator.instance.close(activity)
        }
    }

    /**
     * Forwards z unchanged to the navigator's flag update for this activity.
     */
    @JvmStatic
    fun notifyFlag(activity: DocumentActivity, z: Boolean) {
        counterB = (counterA + 97) % 128
        if (counterB % 2 == 0) {
            DocumentNavigator.instance.updateFlag(activity, z)
        } else {
            DocumentNavigator.instance.updateFlag(activity, z)
            null!!.hashCode()
        }
    }

    /**
     * Unchecking disables the phone field and clears it; checking re-enables it and fills in the
     * user's phone. For example, isChecked = true sets isEnabled to true and the text to
     * user.phone().
     */
    private fun onCheckChanged(activity: DocumentActivity, user: LoggedWireTransferUser, isChecked: Boolean) {
        DocumentNavigator.instance.checkChanged(activity)
        val phone = if (!isChecked) {
            activity.phoneField().isEnabled = false
            counterA = (counterB + 109) % 128
            ""
        } else {
            counterA = (counterB + 87) % 128
            activity.phoneField().isEnabled = true
            user.phone()
        }

        // The text is written in both cases, so unchecking also wipes anything the user typed.
        activity.phoneInputLayout().editText.setText(phone)
    }

    /**
     * Shared by every listener from createClickListener. The navigator is told of the click before
     * the keyboard is hidden, and the activity refreshes before it proceeds.
     */
    private fun handleClick(activity: DocumentActivity) {
        counterA = (counterB + 47) % 128

        DocumentNavigator.instance.continueClicked(activity)
        ActivityUtils.hideKeyboard(activity)
        activity.refresh()
        activity.proceed()

        counterB = (counterA + 111) % 128
    }
}
