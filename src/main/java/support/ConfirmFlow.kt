/*
 * Connects a ConfirmActivity to selection and click listeners, confirmation callbacks and
 * WireTransferNavigator calls through top-level functions. Most functions forward the activity,
 * plus any user or session, to a single navigator call. The selection listener maps positions 0
 * and 1 to the activity's secondary reset and chosen methods. Each confirmation callback first
 * makes its navigator call and then passes the captured flag to handleFlag.
 */
package support

import android.view.View
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.confirm.view.ConfirmActivity
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser

/**
 * The flag's only effect is through handleFlag, so false does nothing and true calls applyTheme.
 */
fun dispatchFlag(activity: ConfirmActivity, flag: Boolean) = handleFlag(activity, flag)

fun buildSelectionListener(activity: ConfirmActivity): SelectionListener =
    object : SelectionListener {
        override fun onSelection(view: View, position: Int, interest: SelectionInterest) {
            // Only positions 0 and 1 are handled, and any other value, including a negative one,
            // is ignored without error.
            if (position == 0) {
                activity.onSecondarySelectionReset(position, interest)
            } else if (position == 1) {
                activity.onSecondarySelectionChosen(position, interest)
            }
        }
    }

/**
 * Unlike buildSelectionListener, this handler calls onSelectionReset and onSelectionChosen rather
 * than the secondary variants.
 */
fun buildSelectionHandler(activity: ConfirmActivity): SelectionListener = ConfirmSelectionHandler(activity)

fun continueClickListener(activity: ConfirmActivity): View.OnClickListener = View.OnClickListener { onContinueClick(activity, it) }

/**
 * The clicked view is received but not used, so every click calls proceed in the same way.
 */
private fun onContinueClick(activity: ConfirmActivity, view: View) {
    activity.proceed()
}

/**
 * The flag is captured when the callbacks are built, so later changes to the caller's value do not
 * affect them.
 */
fun buildConfirmCallbacks(activity: ConfirmActivity, flag: Boolean): ConfirmationCallback =
    object : ConfirmationCallback {
        override fun onContinue() {
            // The navigator call comes before dispatchFlag, so with a true flag applyTheme runs
            // after navigation is requested.
            WireTransferNavigator.showContinue(activity)
            dispatchFlag(activity, flag)
        }

        override fun onBack() {
            WireTransferNavigator.showBack(activity)
            dispatchFlag(activity, flag)
        }

        override fun onCancel() {
            WireTransferNavigator.showCancel(activity)
            dispatchFlag(activity, flag)
        }
    }

fun openWithBundle(activity: ConfirmActivity, extra: String, user: LoggedWireTransferUser) {
    // Session data is read from the activity when the call is made and placed in the bundle, which
    // is then passed to navigate rather than launch.
    val bundle = WireTransferNavigator.buildBundle(activity, extra, activity.getSessionData())
    WireTransferNavigator.navigate(activity, user, bundle)
}

fun navigateWithBundle(activity: ConfirmActivity, extra: String, user: LoggedWireTransferUser) {
    // Bundle is built with the default session argument.
    val bundle = WireTransferNavigator.buildBundle(activity, extra)
    // This function uses launch, whereas openWithBundle uses navigate.
    WireTransferNavigator.launch(activity, user, bundle)
}

fun loadUser(activity: ConfirmActivity, user: LoggedWireTransferUser) {
    WireTransferNavigator.startLogged(activity, user, activity.getSessionData())
}

fun openSession(activity: ConfirmActivity, user: LoggedWireTransferUser, session: WireTransferSession) {
    WireTransferNavigator.openSession(activity, user, session)
}

fun reset(activity: ConfirmActivity) {
    WireTransferNavigator.reset(activity)
}

fun showOffline(activity: ConfirmActivity) {
    WireTransferNavigator.showOffline(activity)
}

fun showUser(activity: ConfirmActivity, user: LoggedWireTransferUser) {
    WireTransferNavigator.showLogged(activity, user)
}

fun showSummary(activity: ConfirmActivity) {
    WireTransferNavigator.openSummary(activity)
}

fun openDetails(activity: ConfirmActivity) {
    WireTransferNavigator.openDetails(activity)
}

fun openOpenHomeTarget(activity: ConfirmActivity) {
    WireTransferNavigator.openHome(activity)
}

fun openLogin(activity: ConfirmActivity) {
    WireTransferNavigator.openLogin(activity)
}

fun openTransfer(activity: ConfirmActivity) {
    WireTransferNavigator.openTransfer(activity)
}

fun openPasswordRecovery(activity: ConfirmActivity) {
    WireTransferNavigator.openPasswordRecovery(activity)
}

fun showTextIcon(activity: ConfirmActivity) {
    WireTransferNavigator.showTextIcon(activity)
}

fun openCardList(activity: ConfirmActivity) {
    WireTransferNavigator.openCardList(activity)
}

fun openPhones(activity: ConfirmActivity) {
    WireTransferNavigator.openPhones(activity)
}

private fun handleFlag(activity: ConfirmActivity, flag: Boolean) {
    // Returns early when the flag is false, so applyTheme runs only when it is true.
    if (!flag) return
    activity.applyTheme()
}
