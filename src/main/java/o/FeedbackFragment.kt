/*
 * Shows a feedback form whose comment field has a live countdown and a send action that is enabled
 * only while the field has text. onCreate must run first: it reads the passed GeneralConfig into
 * summary, gets FeedbackViewModel through the ScopedViewModel factory and builds the infoDevice
 * string. onViewCreated then wires the send click, header styling and text watcher, all of which
 * look up views through requireView(). Sending hands summary and the formatted comment to the view
 * model, then fades the comment box out and fades the result group in.
 */
package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import br.com.daldadex.textvoice.core.model.GeneralConfig
import br.com.daldadex.textvoice.core.model.pf.SearchConfigPF
import br.com.daldadex.textvoice.custom.CustomTextView

class FeedbackFragment : BaseFragment() {

    /**
     * Used only to compute the counter text, so a 10-character comment shows "130 caracteres".
     */
    private val limit = 140
    /**
     * Stays empty unless the arguments carry a SearchConfigPF, and is sent as it is in either
     * case.
     */
    private var summary = ""
    /**
     * Both lateinit fields are assigned in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FeedbackViewModel
    private lateinit var infoDevice: String
    /**
     * Null until onViewCreated looks it up.
     */
    private var cardView: androidx.cardview.widget.CardView? = null

    companion object {
        private const val STRING_KEY = 138

        /**
         * The "config" key here must match the key that onCreate reads back.
         */
        fun newInstance(config: GeneralConfig): FeedbackFragment {
            val bundle = Bundle()
            bundle.putParcelable("config", config)
            val fragment = FeedbackFragment()
            fragment.arguments = bundle
            return fragment
        }

        // Restores an encoded string: shifts every char, rotates the array and optionally reverses it
        private fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            // The input must hold at least length chars, and rotation must lie between 0 and
            // length, or the arraycopy calls throw.
            var result = CharArray(length)
            for (index in 0 until length) {
                // Each char is moved by offset and then back by STRING_KEY, so the net shift is
                // offset minus STRING_KEY.
                result[index] = chars[index] + offset
                result[index] = result[index] - STRING_KEY
            }
            // This is a left rotation: with "abcde" and rotation 2, split is 3, so "cde" moves to
            // the front and "ab" to the end, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // The reverse is applied after the rotation, so "cdeab" would become "baedc".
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

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        val args = arguments
        // With null arguments, summary keeps its empty default.
        if (args != null) {
            val config = args.getParcelable<GeneralConfig>("config")
            if (config is SearchConfigPF) {
                summary = SummaryBuilder.build(config.firstLevel, config.secondLevel, config.thirdLevel)
            }
        }
        // ViewModelProviders scopes the instance to this fragment, so it survives configuration
        // changes instead of being rebuilt.
        viewModel = ViewModelProviders.of(this, ScopedViewModel()).get(FeedbackViewModel::class.java)
        // Built once per onCreate from the device model, SDK level and app info. The last two
        // parts come from decode calls on one-char arrays whose offset, length and rotation are
        // taken from platform calls at runtime. intern() returns the pooled instance of each
        // result.
        infoDevice = DeviceInfoProvider.describe(
                Build.MODEL,
                Build.VERSION.SDK_INT.toString(),
                DeviceInfoProvider.appInfo(context),
                decode(
                    charArrayOf('\u0000'),
                    203 - View.resolveSizeAndState(0, 0, 0),
                    KeyEvent.normalizeMetaState(0) + 1,
                    SystemClock.uptimeMillis().compareTo(0L),
                    true
                ).intern(),
                decode(
                    charArrayOf('\u0000'),
                    222 - (ViewConfiguration.getTouchSlop() shr 8),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 1,
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    false
                ).intern()
            )
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.feedback_component_fragment, viewGroup, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        cardView = view.findViewById(R.id.cardViewFeedback)
        // These calls use requireView(), which throws before onCreateView has returned a view, so
        // they belong here.
        setupSendClick()
        styleHeader()
        addCommentWatcher()
    }

    private fun styleHeader() {
        ViewSetup.setupTitle(requireView().findViewById<CustomTextView>(R.id.feedbackTitleTextView), true)
        ViewSetup.setupAction(requireView().findViewById<TextView>(R.id.sendCommentFeedback))
    }

    /**
     * Its result is the comment body that the send click passes to sendFeedback.
     */
    private fun formatInfo(str: String): String {
        return String.format("", infoDevice, "Busca-PF", str)
    }

    private fun addCommentWatcher() {
        requireView().findViewById<EditText>(R.id.feedbackCommentEdit).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                }

                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    // For 25 typed chars, remaining is 140 - 25 = 115, which is shown as "115
                    // caracteres" and read aloud as "115 caracteres restantes".
                    val remaining = limit - charSequence.length
                    requireView().findViewById<TextView>(R.id.caracteresLimit).text = "$remaining caracteres"
                    requireView().findViewById<TextView>(R.id.caracteresLimit).contentDescription =
                            "$remaining caracteres restantes"
                    // remaining equals limit only when the field is empty, so clearing the text
                    // disables sending and any text enables it.
                    if (remaining == limit) setSendEnabled(false) else setSendEnabled(true)
                }
            })
    }

    /**
     * A false argument makes the send label unclickable and gray, and true makes it clickable and
     * blue; the state changes only through the text watcher.
     */
    fun setSendEnabled(getEditView: Boolean) {
        if (!getEditView) {
            requireView().findViewById<TextView>(R.id.sendCommentFeedback).apply {
                this.isClickable = false
                this.setTextColor(ContextCompat.getColor(context, R.color.gray_8C8C8C))
            }
        } else {
            requireView().findViewById<TextView>(R.id.sendCommentFeedback).apply {
                isClickable = true
                setTextColor(ContextCompat.getColor(context, R.color.blue_2581C4))
            }
        }
    }

    private fun setupSendClick() {
        ViewListeners.setOnClickListener(requireView().findViewById<TextView>(R.id.sendCommentFeedback),
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val str = formatInfo(requireView().findViewById<EditText>(R.id.feedbackCommentEdit)
                                .text.toString())
                        // The request is issued before the animation starts and does not wait for
                        // any result.
                        viewModel.sendFeedback(summary, str)
                        val hideListener = object : AnimatorListenerAdapter() {
                            // Runs only after the 500 ms fade-out ends, so the box is removed from
                            // layout only once it is invisible.
                            override fun onAnimationEnd(animation: Animator) {
                                requireView().findViewById<LinearLayout>(R.id.feedbackCommentBox).visibility = View.GONE
                                FadeAnimator
                                    .fade(requireView().findViewById<LinearLayout>(R.id.feedbackCommentResult), 500, 0, true, false)
                                ViewSetup.setupGroup(requireView().findViewById<LinearLayout>(R.id.feedbackCommentResult), 500)
                            }
                        }
                        // Starts the fade-out of the comment box; hideListener then swaps in the
                        // result group.
                        FadeAnimator
                            .fadeWithListener(requireView().findViewById<LinearLayout>(R.id.feedbackCommentBox), 500, 0, false, hideListener)
                    }
                })
    }

}
