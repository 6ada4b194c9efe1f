/*
 * Shows a non-cancelable dialog with a heading and one OK button, and reports its display and the
 * OK click to AnalyticsTracker. newInstance stores the click callback. onViewCreated then wires
 * the button, prepares the heading and sets the window title from the companion's decode. onResume
 * logs the page state and stretches the window to full width. Tapping OK logs the click, runs the
 * callback if set, and dismisses the dialog.
 */
package app

import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import common.AnalyticsTracker
import common.bindView
import common.onClick
import o.ViewHelper
import support.BaseDialogFragment

class HubAlmostThereDialog : BaseDialogFragment() {

    /**
     * Assigned only by newInstance; the OK click skips it if the dialog was built any other way.
     */
    private lateinit var callback: () -> Unit

    private val txtTitle: TextView by bindView(R.id.hub_almost_there_dialog_title)
    private val btnOk: ItauButton by bindView(R.id.hub_almost_there_dialog_ok_button)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With cancel disabled, back presses and outside taps leave the dialog open, so the OK
        // handler is the only dismissal path in this class.
        isCancelable = false
        return inflater.inflate(R.layout.hub_almost_there_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the bound views exist, since it attaches the click listener and prepares the
        // heading before setting the title.
        trackTitleView()
    }

    override fun getTheme(): Int {
        return R.style.Hub_Style_Dialog_SimpleDialog
    }

    override fun onResume() {
        super.onResume()
        trackPageView()

        // Runs on every resume, right after the page-state event, so the window is resized to full
        // width and content height each time it returns to the foreground.
        val attributes = this.dialog?.window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.dialog?.window?.attributes = attributes as WindowManager.LayoutParams
    }

    private fun trackTitleView() {
        setListeners()
        setupTitle()

        dialog?.setTitle(
            decode(
                charArrayOf('\u0000'),
                88 - TextUtils.lastIndexOf("", '0', 0),
                1 - AudioTrack.getMinVolume().compareTo(0.0f),
                SystemClock.currentThreadTimeMillis().compareTo(-1L),
                true
            ).intern()
        )
    }

    private fun setListeners() {
        btnOk.onClick {
            trackItemClick()
            // The guard keeps a dialog built without newInstance from throwing on the unset
            // lateinit.
            if (::callback.isInitialized) callback.invoke()
            // Dismissal comes after the callback, so the callback runs while the dialog is still
            // showing.
            this@HubAlmostThereDialog.dismiss()
        }
    }

    private fun setupTitle() {
        ViewHelper.prepareHeading(txtTitle)
        ViewHelper.focus(txtTitle)
    }

    private fun trackPageView() {
        val data = Bundle().apply {
            putString(
                getString(R.string.hub_track_page_name),
                getString(R.string.hub_payorder_revision_popup_track_state_load)
            )
        }

        AnalyticsTracker.trackState(requireActivity(), data, getString(R.string.hub_payorder_revision_popup_track_state_load))
    }

    private fun trackItemClick() {
        val data = Bundle().apply {
            putString(
                getString(R.string.hub_track_clicked_item),
                getString(R.string.hub_payorder_revision_popup_action_ok)
            )
            putString(
                getString(R.string.hub_track_generic_object_click),
                getString(R.string.hub_track_generic_object_click_value)
            )
        }

        AnalyticsTracker.trackAction(requireActivity(), data, getString(R.string.hub_payorder_revision_popup_action_ok))
    }

    companion object {
        /**
         * decode reads this, and the companion init sets it to 57 before any factory or decode
         * call can run.
         */
        private var charOffset = 0

        init {
            initCharOffset()
        }

        fun newInstance(callback: () -> Unit): HubAlmostThereDialog {
            val dialog = HubAlmostThereDialog()
            dialog.callback = callback
            return dialog
        }

        private fun initCharOffset() {
            charOffset = 57
        }

        /**
         * Shifts each char by [offset] minus [charOffset], rotates the result left by [rotation]
         * and optionally reverses it.
         */
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // Each output char is chars[index] + offset - charOffset. For example, code 65 with
            // offset 60 and charOffset 57 becomes 68. chars must hold at least length entries.
            var result = CharArray(length)
            for (index in 0 until length) {
                result[index] = (chars[index].code + offset - charOffset).toChar()
            }
            // This is a left rotation: for length 4 and rotation 1, abcd becomes bcda. rotation
            // must not exceed length, or rest goes negative.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, result, rest, rotation)
                System.arraycopy(copy, rotation, result, 0, rest)
            }
            // Reversal runs after the rotation, so bcda ends as adcb.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = result[length - index - 1]
                }
                result = reversed
            }
            return String(result)
        }
    }
}
