/*
 * Shows a status message and code in a dialog that closes itself after five seconds or when tapped
 * outside the status view. newInstance packs the message and code into arguments. onCreate reads
 * them back and picks a style from the code. onViewCreated shows the status only when both values
 * are present. The dismissed flag, set by dismiss, stops the delayed close from dismissing a
 * second time.
 */
package o

import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.daldadex.sdk.android.voxel.component.widget.ItauStatusView
import support.BaseDialogFragment

class StatusDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private var statusMessage: String? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so after loadArguments this is never null.
     */
    private var statusCode: Int? = null

    private val statusView: ItauStatusView by bindView(R.id.id_opb_status_view)
    private val statusFragment: LinearLayout by bindView(R.id.id_opb_status_fragment)

    /**
     * Written by dismiss and read by the delayed dismissIfNeeded, because the posted timer still
     * fires after a manual close.
     */
    private var dismissed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadArguments()

        // The style is chosen here because DialogFragment needs setStyle before the dialog is
        // created.
        setStyleForStatus(statusCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.setCanceledOnTouchOutside(true)
        return inflater.inflate(R.layout.tml_opb_dialog_status_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both early exits still bind listeners, so the dialog can be closed by a tap even when
        // nothing is shown.
        val message = statusMessage ?: run {
            bindListeners()
            return
        }

        val code = statusCode ?: run {
            bindListeners()
            return
        }

        showStatus(message, code)

        bindListeners()
    }

    private fun bindListeners() {
        ViewListeners.setOnClickListener(statusView, this)
        ViewListeners.setOnClickListener(statusFragment, this)
    }

    private fun loadArguments() {
        val args = requireArguments()
        statusMessage = args.getString("statusMessage")
        // The key is built at runtime and must equal the key written in newInstance; otherwise the
        // code reads as 0 and the success style is used.
        statusCode = args.getInt(decodeString((SystemClock.elapsedRealtime().compareTo(0L) + 51320).toChar(), TypedValue.complexToFloat(0).compareTo(0f) + 6, TextUtils.getTrimmedLength("")).intern())
    }

    private fun showStatus(message: String, code: Int) {
        statusView.setText(message)
        statusView.setStatus(code)
        statusView.visibility = View.VISIBLE
        AccessibilityUtils.let {
            if(it.isEnabled(requireContext())) {
                it.focus(statusView)
            }
        }
        // The five-second timer starts only after the status is shown, so a dialog without a
        // message stays open until it is tapped.
        scheduleDismiss()
    }

    private fun setStyleForStatus(code: Int?) {
        // For example, code 20 selects the full-screen error style, while code 5 falls through to
        // the regular dialog style.
        when (code) {
            0 -> setStyle(DialogFragment.STYLE_NORMAL, R.style.tml_opb_full_screen_status_success)
            20 -> setStyle(DialogFragment.STYLE_NORMAL, R.style.tml_opb_full_screen_status_error)
            else -> setStyle(DialogFragment.STYLE_NORMAL, R.style.tml_opb_dialog_status)
        }
    }

    private fun scheduleDismiss() {
        // A Handler built without a looper uses the current thread's looper, which is the main
        // thread during onViewCreated.
        Handler().postDelayed({ dismissIfNeeded(this) }, 5000)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Taps on the status view itself are ignored, and taps anywhere else on the container
            // close the dialog.
            R.id.id_opb_status_view -> return
            else -> dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        dismissed = true
    }

    companion object Holder {

        private val ENCODED_CHARS = charArrayOf()
        private const val STRING_KEY = 5420762044390436017L
        private const val KEY_MASK = 5804880769532980083L

        fun newInstance(statusMessage: String, statusCode: Int): StatusDialogFragment {
            return StatusDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("statusMessage", statusMessage)
                    // The key comes from decodeKey, and loadArguments has to reproduce it through
                    // decodeString to read the code back.
                    putInt(decodeKey(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 45259).intern(), statusCode)
                }
            }
        }

        // Hides the status and closes the dialog unless it was already dismissed.
        private fun dismissIfNeeded(fragment: StatusDialogFragment) {
            if (!fragment.dismissed) {
                fragment.statusView.visibility = View.GONE
                fragment.dismiss()
            }
        }

        // Decodes an obfuscated key: each char is XORed with its index times keySize and a fixed mask.
        private fun decodeKey(pathBytes: CharArray, keySize: Int): String {
            val pathEx = CharArray(pathBytes.size)

            run {
                var i = 0
                while (i < pathBytes.size) {
                    // Index 0 XORs with 0, so only the mask changes the first char;
                    // toInt().toChar() keeps the low 16 bits of the result.
                    pathEx[i] = (pathBytes[i].code.toLong() xor (i * keySize).toLong() xor KEY_MASK).toInt().toChar()
                    i++
                }
            }

            return String(pathEx)
        }

    }

    // Decodes length chars of the encoded table starting at offset, XORed with index-dependent key and seed.
    private fun decodeString(seed: Char, length: Int, offset: Int): String {
        // Reads from ENCODED_CHARS at offset through offset+length-1, and throws
        // ArrayIndexOutOfBoundsException if that range passes the end of the table.
        val pathEx = CharArray(length)

        run {
            var i = 0
            while (i < length) {
                // i*STRING_KEY is a Long product that can overflow and wrap, but only its low 16
                // bits survive the conversion to Char.
                pathEx[i] = (ENCODED_CHARS[offset + i].code.toLong() xor (i * STRING_KEY) xor seed.code.toLong()).toInt().toChar()
                i++
            }
        }

        return String(pathEx)
    }

}
