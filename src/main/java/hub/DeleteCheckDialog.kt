/*
 * Shows a confirmation dialog that cannot be cancelled and asks whether to delete a check
 * identified by its number. newInstance stores the number and a callback on the new fragment. The
 * fragment then inflates its layout, builds a subtitle that ends with the number in bold, and
 * wires both buttons. Each button logs an analytics event with a yes or no label before
 * dismissing, and only the exclude button passes the stored number to the callback. onResume
 * stretches the window to the full parent width and sizes its height to the content.
 */
package hub

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import app.StringCipher
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import common.AnalyticsTracker
import common.bindView
import common.onClick
import o.ViewHelper
import support.BaseDialogFragment

internal class DeleteCheckDialog : BaseDialogFragment() {

    companion object {
        private const val DECODE_KEY = -4900627946546600339L

        @JvmStatic
        fun newInstance(checkNumber: String, func: (String) -> Unit): DeleteCheckDialog {
            val checkDeletionDialog = DeleteCheckDialog()
            checkDeletionDialog.checkNumber = checkNumber
            checkDeletionDialog.callback = func
            return checkDeletionDialog
        }

        // Restores an encoded string literal: the first four chars are the seed, the rest is the text.
        private fun decode(data: CharArray, count: Int): String {
            val chars = StringCipher.prepare(DECODE_KEY, data, count)
            var index = 4
            while (index < chars.size) {
                // Each char after the seed is XORed with the seed char at index mod 4 and with
                // (index - 4) times the key, so the mask changes at every position. The result is
                // cut back to a 16-bit char.
                chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor ((index - 4) * DECODE_KEY)).toInt().toChar()
                index++
            }
            return String(chars, 4, chars.size - 4)
        }
    }

    private lateinit var checkNumber: String
    private lateinit var callback: (String) -> Unit

    private val txtTitle by bindView<TextView>(R.id.hub_delete_check_title)
    private val txtSubTitle by bindView<TextView>(R.id.hub_delete_check_subtitle)
    private val btnCancel by bindView<ItauButton>(R.id.hub_delete_check_cancel_button)
    private val btnExclude by bindView<ItauButton>(R.id.hub_delete_check_exclude_button)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Turns off closing by the back key and by touches outside the dialog, so in this code it
        // closes only through its two buttons.
        isCancelable = false
        return inflater.inflate(R.layout.hub_delete_check_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun getTheme(): Int {
        return R.style.Hub_Style_Dialog_SimpleDialog
    }

    override fun onResume() {
        super.onResume()

        // Reads the current window attributes, changes width and height on that object, and
        // assigns it back to the window so the new size is applied.
        val params = dialog?.window?.attributes
        params?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog?.window?.let { window ->
            window.attributes = params as WindowManager.LayoutParams
        }
    }

    private fun setupView() {

        // The question text is followed by a decoded string and then the check number, and only
        // the number gets the bold span. SPAN_EXCLUSIVE_EXCLUSIVE stops text appended after it
        // from taking on the bold style.
        val subTitle = SpannableStringBuilder()
            .append(getString(R.string.check_suspension_dialog_delete_question))
            .append(decode(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 1).intern())
            .append(checkNumber, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // BufferType.SPANNABLE keeps the bold span on the text the view stores.
        txtSubTitle.setText(subTitle, TextView.BufferType.SPANNABLE)
        setupDialog()
        setTitle()
        // Sets the dialog's own title, which is separate from the txtTitle view in the layout.
        dialog?.setTitle(decode(charArrayOf(), 1 - View.resolveSize(0, 0)).intern())
    }

    private fun setupDialog() {
        btnCancel.onClick {
            trackNo()
            dismiss()
        }
        // Tracking runs before dismiss because trackYes calls requireActivity, which throws once
        // the fragment is detached.
        btnExclude.onClick {
            trackYes()
            callback(checkNumber)
            dismiss()
        }
    }

    private fun setTitle() {
        ViewHelper.prepareHeading(txtTitle)
        ViewHelper.focus(txtTitle)
    }

    /**
     * Builds a bundle of category, action and label, all read from string resources, and sends it
     * with the yes label also used as the event name. trackNo differs only in using the no label.
     */
    private fun trackYes() {
        val bundle = Bundle()
        bundle.putString(getString(R.string.hub_track_category), getString(R.string.hub_track_category_value))
        bundle.putString(getString(R.string.hub_track_action), getString(R.string.hub_track_action_service))
        bundle.putString(getString(R.string.hub_track_label), getString(R.string.hub_checksusp_delete_check_track_action_yes))
        AnalyticsTracker.trackEvent(requireActivity(), bundle, getString(R.string.hub_checksusp_delete_check_track_action_yes))
    }

    private fun trackNo() {
        val bundle = Bundle()
        bundle.putString(getString(R.string.hub_track_category), getString(R.string.hub_track_category_value))
        bundle.putString(getString(R.string.hub_track_action), getString(R.string.hub_track_action_service))
        bundle.putString(getString(R.string.hub_track_label), getString(R.string.hub_checksusp_delete_check_track_action_no))
        AnalyticsTracker.trackEvent(requireActivity(), bundle, getString(R.string.hub_checksusp_delete_check_track_action_no))
    }
}
