/*
 * Turns backend payment failures into screen navigation and supplies the dialog, title and message
 * text for a payment flow through PaymentCallback. handleError sends network failures to the
 * tracking-card error screen, token failures to a token error screen, and everything else to a
 * generic error screen built from a fixed config. The navigation methods finish the current
 * activity before opening Home on a chosen menu item. showDialog stores the current dialog so that
 * dismissDialog can close it later, and the tags and labels passed to the dialog, config and
 * notifier are built at run time by decode.
 */
package o

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.FragmentManager
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.error.GenericErrorActivity_
import br.com.daldadex.pf.error.model.GenericErrorConfig
import br.com.daldadex.pf.ui.activity.HomeActivity_
import br.com.daldadex.pf.ui.activity.TokenErrorActivity_
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.trackingcards.app.features.error.TrackingCardErrorActivity

class PaymentErrorHandler : PaymentCallback {


    companion object {
        /**
         * Subtracted from every character after the offset is added, so each character moves by
         * offset minus 37.
         */
        private const val DECODE_KEY = 37

        // Restores an obfuscated string: shifts every char, then optionally rotates and reverses the result
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            for (i in 0 until length) {
                result[i] = chars[i] + offset
                result[i] = result[i] - DECODE_KEY
            }
            if (rotation > 0) {
                // The rotation reads from a copy because result is overwritten while it is being
                // rearranged.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, result, rest, rotation)
                System.arraycopy(copy, rotation, result, 0, rest)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = result[length - i - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }

    /**
     * Both codes are passed into every generic error config that buildGenericErrorConfig creates.
     */
    private var errorCode = 0
    private var errorSubCode = 0
    /**
     * Set by showDialog and closed by dismissDialog. While it is null, dismissDialog does nothing.
     */
    private var dialog: MessageDialog? = null


    override fun showDialog(supportFragmentManager: FragmentManager?) {

        // The dialog is fetched even when no fragment manager is given, so a later dismissDialog
        // still acts on it.
        dialog = DialogProvider.instance().currentDialog()
        if (supportFragmentManager != null) {
            // Only the sign of this packed value is used: it picks -1, 0 or 1, which is added to
            // 11 to give the tag length.
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            dialog?.show(
                supportFragmentManager,
                decode(
                    charArrayOf(),
                    141 - TextUtils.getOffsetAfter("", 0),
                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 11,
                    2 - TextUtils.lastIndexOf("", '0', 0),
                    false
                ).intern()
            )
        }

    }


    override fun dismissDialog(fragmentManager: FragmentManager?) {
        dialog?.dismissAllowingStateLoss()
    }


    override fun getMessage(): String {
        return Resources.getSystem().getString(R.string.payment_error_handler_system_2)
    }


    override fun handleError(activity: Activity?, exception: BackendException?) {
        // Only NETWORK and TOKEN set this flag. A null exception, a null prodType or any other
        // type falls through to the generic error screen.
        var handled = false
        exception?.prodType?.let {

            when (it) {

                BackendException.ErrorType.NETWORK -> {
                    // The flag is set even when activity is null, so no generic error is attempted
                    // in that case.
                    handled = true

                    activity?.let { activity ->
                        activity.startActivity(
                            TrackingCardErrorActivity.newIntent(activity, CardErrorType.NOT_FOUND)
                        )
                    }
                }

                BackendException.ErrorType.TOKEN -> {
                    handled = true
                    startTokenError(activity)
                }

                else -> {}

            }
        }

        if (!handled)
            showGenericError(activity)
    }


    private fun startTokenError(activity: Activity?) {

        val intent = Intent(activity, TokenErrorActivity_::class.java)
        // CLEAR_TOP removes any activities above an existing token error screen, and NEW_TASK
        // allows the launch from outside an activity task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        activity?.startActivity(intent)

    }


    private fun showGenericError(activity: Activity?) {

        // A finishing activity is skipped so that nothing is launched from a screen that is
        // closing.
        activity?.takeIf { !it.isFinishing }?.let {

            val model = buildGenericErrorConfig()

            GenericErrorActivity_.intent(activity)
                .config(model)
                .start()

        }

    }


    private fun buildGenericErrorConfig(): GenericErrorConfig {

        // The first two resource ids are the same string, and the header id is also passed twice.
        return GenericErrorConfig(
            R.string.payment_error_handler_string,
            R.string.payment_error_handler_string,
            R.string.generic_error_activity_secondary_res_id,
            R.string.generic_error_activity_button_res_id,
            R.string.generic_error_activity_header_res_id,
            R.string.generic_error_activity_header_res_id,
            errorCode,
            errorSubCode,
            decode(
                charArrayOf(),
                140 - TextUtils.indexOf("", "", 0, 0),
                19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                TextUtils.lastIndexOf("", '0') + 10,
                false
            ).intern()
        ).apply {
            // The generic error screen shows a close control but ignores the back action.
            setCloseEnabled(true)
            setBackEnabled(false)
        }

    }


    override fun onCreated(activity: Activity?) {}


    override fun goHome(activity: Activity?) {

        activity?.let {

            // The current screen is finished first. CLEAR_TASK with NEW_TASK then empties the
            // task, which leaves Home, opened on the card-unlock item, as its only activity.
            it.finish()

            HomeActivity_.intent(activity)
                .menuItem(HomeMenuCategory.CARD_UNLOCK.code())
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .start()
        }


    }

    override fun getTitle(): String {
        return Resources.getSystem().getString(R.string.payment_error_handler_system)
    }


    /**
     * Unlike goHome, no flags are set, so Home opens on the cards item on top of the existing
     * task.
     */
    override fun goToCards(activity: Activity?) {
        activity?.let {

            it.finish()

            HomeActivity_.intent(activity)
                .menuItem(HomeMenuCategory.CARTOES.code())
                .start()
        }
    }

    override fun showSent(activity: Activity?) {
        activity?.let {
            val message = Resources.getSystem().getString(R.string.payment_error_handler_message)
            MessageNotifier.show(
                decode(
                    charArrayOf(),
                    134 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    22 - Gravity.getAbsoluteGravity(0, 0),
                    17 - KeyEvent.getDeadChar(0, 0),
                    false
                ).intern(),
                message,
                it
            )
            // The notification is shown before finishing, using this activity as its host.
            it.finish()
        }
    }

    /**
     * Behaves the same as goToCards.
     */
    override fun goHomeCards(activity: Activity?) {

        activity?.let {

            it.finish()

            HomeActivity_.intent(activity)
                .menuItem(HomeMenuCategory.CARTOES.code())
                .start()
        }
    }
}
