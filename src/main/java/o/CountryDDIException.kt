/*
 * Shows a dialog offering to open this app's system details settings screen or to cancel. onCreate
 * sets the dialog style before any view exists; onCreateView inflates the layout, wires both
 * buttons, then tints them from the view model shared with the hosting activity. The settings
 * button starts an application-details intent for this package and then dismisses; cancel only
 * dismisses.
 */
package o

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

class CountryDDIException : getErrorMessage() {

    /**
     * Scoped to the activity, so the button colours come from the instance the host shares;
     * resolved lazily on first use in setupTheme.
     */
    private val settingPermissionDialogViewModel: SelectedBankModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style has to be set here, before the dialog is built, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, setOpenInvoiceTitle.Data.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(setOpenInvoiceTitle.CardSelected.dialog_settings_permission, container, false)

        ViewListeners.setOnClickListener(rootView.findViewById<Button>(setOpenInvoiceTitle.GradientCard1.dialogSettingsPermissionGotoConfigsButton)) {
            openAppSettings()
            dismiss()
        }

        ViewListeners.setOnClickListener(rootView.findViewById<Button>(setOpenInvoiceTitle.GradientCard1.dialogSettingsPermissionCancelButton)) {
            dismiss()
        }

        setupTheme(rootView)

        return rootView
    }

    private fun openAppSettings(){
        // Without an attached activity the package part is null and no activity is started.
        val uri = Uri.fromParts(decode(charArrayOf(), charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), 1989997702 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf()).intern(), getActivity()?.applicationContext?.packageName, null)
        val intent: Intent = Intent().apply {
            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            data = uri
            // Required because the start call goes through the application context rather than an
            // activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        getActivity()?.applicationContext?.startActivity(intent)
    }

    private fun setupTheme(rootView: View){
        rootView.findViewById<Button>(setOpenInvoiceTitle.GradientCard1.dialogSettingsPermissionCancelButton).setBackground(settingPermissionDialogViewModel.getSecondaryButtonBackground())
        // Color.parseColor throws IllegalArgumentException if the view model returns text that is
        // not a colour such as #RRGGBB.
        rootView.findViewById<Button>(setOpenInvoiceTitle.GradientCard1.dialogSettingsPermissionCancelButton).setTextColor(Color.parseColor(settingPermissionDialogViewModel.getSecondaryButtonTextColor()))
        rootView.findViewById<Button>(setOpenInvoiceTitle.GradientCard1.dialogSettingsPermissionGotoConfigsButton).setBackground(settingPermissionDialogViewModel.getPrimaryButtonBackground())
        rootView.findViewById<Button>(setOpenInvoiceTitle.GradientCard1.dialogSettingsPermissionGotoConfigsButton).setTextColor(Color.parseColor(settingPermissionDialogViewModel.getPrimaryButtonTextColor()))

    }

    private companion object {
        private var xorChar: Char = '\u0000'
        private var xorInt: Int = 0
        private var xorLong: Long = 0L

        /**
         * Runs once when the companion loads, so the XOR keys are set before decode is first
         * called.
         */
        init {
            initDecodeKeys()
        }

        @JvmStatic
        fun initDecodeKeys() {
            xorLong = 0L
            xorInt = 0
            xorChar = '\ua1b4'
        }

        // XOR string decoder; KeyStream.advance advances the key state for every character
        private fun decode(
            encoded: CharArray,
            seed: CharArray,
            seedMask: Char,
            keyOffset: Int,
            key: CharArray
        ): String {
            // Copies keep the caller's seed and key arrays unchanged, since slots 0 and 2 are
            // overwritten below.
            val state = seed.clone()
            val keyState = key.clone()
            state[0] = (seedMask.code xor state[0].code).toChar()
            keyState[2] = keyState[2] + keyOffset
            val decoded = CharArray(encoded.size)
            for (index in encoded.indices) {
                KeyStream.advance(state, keyState, index)
                // Each char is XORed with one of four state slots chosen by (index + 3) % 4, then
                // the three fixed keys; index 0 uses slot 3, index 1 slot 0.
                decoded[index] = (encoded[index].code.toLong() xor state[(index + 3) % 4].code.toLong() xor xorLong xor xorInt.toLong() xor xorChar.code.toLong()).toInt().toChar()
            }
            return String(decoded)
        }
    }

}
