/*
 * Shows a non-cancelable alert that either opens an installed app at a card deep link or sends the
 * user to a store listing. onCreateDialog asks the package manager for a launch intent for a
 * package name that the companion decode rebuilds at runtime. A found intent is retargeted and
 * passed to openAppDialog; otherwise a store intent goes to googlePlayDialog. Both builders route
 * the positive button through the injected IntentLauncher and attach a show listener that tints
 * both buttons with the lazily built theme.
 */
package o

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.sdk.daldadex.com.br.passwordrecovery.utils.PasswordRecoveryTheme
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import org.koin.android.ext.android.inject
import support.BaseDialogFragment

class OpenAppDialogFragment : BaseDialogFragment() {
    private val cardHolder: Lazy<ThemeSettingsProvider> = inject()
    private val presenterHolder: Lazy<IntentLauncher> = inject()
    /**
     * Built on the first theme() call, which comes from a show listener, so the injected settings
     * provider is resolved only then.
     */
    private val themeProvider: Lazy<PasswordRecoveryTheme> =
        lazy { PasswordRecoveryTheme(card().themeSettings()) }

    fun theme(): PasswordRecoveryTheme = themeProvider.value

    fun presenter(): IntentLauncher = presenterHolder.value

    fun card(): ThemeSettingsProvider = cardHolder.value

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot close the dialog, so it closes only through its
        // buttons.
        setCancelable(false)

        // Null when no activity is attached or the package has no launch entry, and either case
        // selects the store dialog.
        val appIntent = activity?.packageManager?.getLaunchIntentForPackage(
            decode(
                ((ViewConfiguration.getScrollBarSize() shr 8) + 5786).toChar(),
                MotionEvent.axisFromString("") + 9,
                TextUtils.getTrimmedLength("") + 6,
            ).intern(),
        )
        return if (appIntent != null) {
            // Replacing data and action turns the launcher intent into a VIEW request for the card
            // link, while keeping the package target from getLaunchIntentForPackage.
            appIntent.data = Uri.parse("examplebank://cartoes")
            appIntent.action = Intent.ACTION_VIEW
            openAppDialog(appIntent)
        } else {
            googlePlayDialog(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.bank"),
                ),
            )
        }
    }

    private fun openAppDialog(cardIntent: Intent): Dialog {
        val context = context
        val alertDialog =
            AlertDialog.Builder(activity as Context)
                .setTitle(context?.getString(R.string.alert_title_open_itau_app, context?.getString(R.string.app_name)))
                .setPositiveButton(R.string.alert_dialog_ir) { _, _ -> presenter().launch(cardIntent) }
                .setNegativeButton(R.string.alert_dialog_cancel) { _, _ -> dismiss() }
                .create()

        // The listener is attached only while the fragment has a context; without one, both
        // buttons keep their default colors.
        context?.let {
            alertDialog.setOnShowListener(OpenAppDialogShowListener(it, this, alertDialog))
        }
        return alertDialog
    }

    private fun googlePlayDialog(intent: Intent): Dialog {
        val context = context
        val alertDialog =
            AlertDialog.Builder(activity as Context)
                .setTitle(context?.getString(R.string.alert_title_open_google_play))
                .setMessage(context?.getString(R.string.alert_description_open_google_play))
                .setPositiveButton(R.string.alert_dialog_ir) { _, _ -> presenter().launch(intent) }
                .setNegativeButton(R.string.alert_dialog_cancel) { _, _ -> dismiss() }
                .create()

        context?.let {
            alertDialog.setOnShowListener(GooglePlayDialogShowListener(it, this, alertDialog))
        }

        return alertDialog
    }

    /**
     * Colors are applied on show because AlertDialog buttons are only created when the dialog is
     * shown, and getButton returns null before that.
     */
    private class GooglePlayDialogShowListener(
            private val context: Context,
            private val owner: OpenAppDialogFragment,
            private val dialog: AlertDialog,
    ) : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(owner.theme().textColor(context))

            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(owner.theme().textColor(context))
        }
    }

    private class OpenAppDialogShowListener(
            private val context: Context,
            private val owner: OpenAppDialogFragment,
            private val dialog: AlertDialog,
    ) : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(owner.theme().textColor(context))

            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(owner.theme().textColor(context))
        }
    }

    private companion object {
        /**
         * decode reads a slice of this table, so offset plus length must stay within its 14
         * entries.
         */
        private val encoded = charArrayOf(
            'd', '\u8252', '\u0417', '\u86dd', '\u0883', '\u8b40', '\u16f9', '\u94ce',
            '\u1281', '\u9005', '\u1e1f', '\u9dc9', '\u1b99', '\u9972',
        )
        private const val key = -7727390989887241669L

        // Rebuilds a string from a slice of the encoded table using the mask and key.
        private fun decode(mask: Char, length: Int, offset: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                // Each output char is the table char XOR (index times key) XOR the mask, cut to 16
                // bits by toInt().toChar(). At index 0, the key term is zero, so only the mask
                // applies.
                chars[index] = (encoded[offset + index].code.toLong() xor (index * key) xor mask.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }
}
