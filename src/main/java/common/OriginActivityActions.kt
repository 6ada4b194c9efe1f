/*
 * Connects OriginActivity's user actions to the activity itself, its presenter and the
 * OriginNavigator singleton. The listener factories capture their arguments and do nothing until a
 * click arrives. On a click, the activity is updated or the presenter is called, and then the
 * navigator is told what happened. The card callbacks end or cancel the screen after notifying the
 * navigator. The navigation helpers pass the activity and logged user straight to the navigator.
 */
package common

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.view.OriginActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

object OriginActivityActions {

    // Counters behind the branch conditions below; they always take the same path.
    private var stateA = 1
    private var stateB = 0

    @JvmStatic
    fun eyesClickListener(activity: OriginActivity, appCompatActivity: AppCompatActivity): View.OnClickListener {
        val clickListener = View.OnClickListener {
            stateA = (stateB + 47) % 128
            onEyesClick(activity, appCompatActivity, it)
            val next = stateB + 107
            stateA = next % 128
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }
        stateB = (stateA + 71) % 128
        return clickListener
    }

    private fun onEyesClick(activity: OriginActivity, appCompatActivity: AppCompatActivity, view: View) {
        stateB = (stateA + 65) % 128
        // Visibility changes on the activity before the navigator is notified. The navigator
        // receives appCompatActivity, not the OriginActivity.
        activity.toggleValuesVisibility()
        OriginNavigator.instance.eyesClicked(appCompatActivity)
        val next = stateA + 99
        stateB = next % 128
        if (next % 2 != 0) {
            24 / 0
        }
    }

    @JvmStatic
    fun continueClickListener(activity: OriginActivity, user: LoggedWireTransferUser, wireSession: WireTransferSession?, accountSession: SelectedAccountModel?): View.OnClickListener {
        val clickListener = View.OnClickListener {
            val next = stateA + 89
            stateB = next % 128
            if (next % 2 != 0) {
                onContinueClick(activity, wireSession, user, accountSession, it)
                97 / 0
            } else {
                onContinueClick(activity, wireSession, user, accountSession, it)
            }
            stateA = (stateB + 61) % 128
        }
        val next = stateA + 37
        stateB = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return clickListener
    }

    private fun onContinueClick(activity: OriginActivity, wireSession: WireTransferSession?, user: LoggedWireTransferUser, accountSession: SelectedAccountModel?, view: View) {
        val next = stateA + 39
        stateB = next % 128
        if (next % 2 == 0) {
            // The origin model is read when the click happens, so it carries the screen's current
            // values rather than those at listener creation.
            val model = activity.originViewModel().originModel()
            // If presenter() returns null, continueTransfer is skipped, but the navigator below is
            // still notified.
            activity.presenter()?.continueTransfer(wireSession, user, accountSession, model)
        } else {
            val model = activity.originViewModel().originModel()
            val presenter = activity.presenter()
            (null as Any?)!!.hashCode()
            presenter?.continueTransfer(wireSession, user, accountSession, model)
        }
        // Runs after the presenter call, whether or not a presenter existed.
        OriginNavigator.instance.continueClicked(activity)
        stateA = (stateB + 79) % 128
    }

    @JvmStatic
    fun createCallbacks(activity: OriginActivity, appCompatActivity: AppCompatActivity): CustomCardData {
        // Confirm and close both notify the navigator and then finish the activity. Cancel keeps
        // the activity alive and hands control to onCancelled.
        return object : CustomCardData {
            override fun onConfirm() {
                OriginNavigator.instance.confirmed(appCompatActivity)
                activity.finish()
            }

            override fun onClose() {
                OriginNavigator.instance.closed(appCompatActivity)
                activity.finish()
            }

            override fun onCancel() {
                OriginNavigator.instance.cancel(appCompatActivity)
                activity.onCancelled()
            }
        }.also {
            stateB = (stateA + 55) % 128
        }
    }

    @JvmStatic
    fun startFlow(activity: OriginActivity, user: LoggedWireTransferUser, showLoadingResume: Boolean = false) {
        stateB = (stateA + 113) % 128
        OriginNavigator.instance.startFlow(activity, user, showLoadingResume)
        val next = stateA + 107
        stateB = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    @JvmStatic
    fun goBack(activity: OriginActivity) {
        stateB = (stateA + 95) % 128
        OriginNavigator.instance.goBack(activity)
        stateB = (stateA + 89) % 128
    }

    @JvmStatic
    fun continueWithNameClick(activity: OriginActivity, originalAppName: String, user: LoggedWireTransferUser) {
        stateB = (stateA + 119) % 128
        // Requires the navigator singleton to be a DefaultOriginNavigator. With any other
        // implementation this cast throws ClassCastException before anything opens.
        val navigator = OriginNavigator.instance as DefaultOriginNavigator
        // The bundle built from originalAppName goes back into the same navigator instance through
        // openWithBundle.
        val bundle = navigator.createBundle(activity, originalAppName)
        OriginNavigator.instance.openWithBundle(activity, user, bundle)
        stateA = (stateB + 103) % 128
    }

    /**
     * Each call returns a new PaymentSummaryAction holding these four values for its later
     * callbacks.
     */
    @JvmStatic
    fun paymentSummaryListener(activity: OriginActivity, user: LoggedWireTransferUser, wireSession: WireTransferSession?, accountSession: SelectedAccountModel?): OriginClickListener =
            PaymentSummaryAction(activity, user, wireSession, accountSession).also {
                val next = stateA + 17
                stateB = next % 128
                if (next % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
            }

    // Forwards the origin screen's actions to its presenter.
    class PaymentSummaryAction internal constructor(private val activity: OriginActivity, private val user: LoggedWireTransferUser, private val session: WireTransferSession?, private val model : SelectedAccountModel?) : OriginClickListener {
        /**
         * Shows the logged user's agency, account, digit and holder name. When the activity has no
         * presenter, nothing is shown.
         */
        override fun onItemClick(view: View) {
            stateQ = (stateP + 71) % 128
            val presenter = activity.presenter()
            if (presenter == null) {
                stateQ = (stateP + 75) % 128
            } else {
                presenter.showAccountInfo(user.agency(), user.account(), user.accountDigit(), user.holderName())
            }
        }

        override fun onContinue() {
            val next = stateQ + 65
            stateP = next % 128
            val presenter: OriginPresenter?
            if (next % 2 != 0) {
                presenter = activity.presenter()
            } else {
                presenter = activity.presenter()
                (null as Array<Any>?)!!.size
            }
            if (presenter == null) {
                stateP = (stateQ + 93) % 128
                return
            }
            // Both session and model may be null and are passed through as given. Without a
            // presenter the method returns before this call.
            presenter.selectAccount(session, model)
        }

        /**
         * These counters belong to the nested class and are separate from stateA and stateB. They
         * are shared by every PaymentSummaryAction instance.
         */
        private companion object PaymentSummaryState {
            var stateP = 1
            var stateQ = 0
        }
    }
}
