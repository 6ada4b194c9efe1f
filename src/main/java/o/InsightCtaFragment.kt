/*
 * Shows an insight's call-to-action card: a title, then either one styled button per user option
 * or, for an insight already answered, the first option's text and formatted value with a link.
 * newInstance sets all state before the view exists. onViewCreated then gets an activity-scoped
 * view model and binds the title and the options, in that order. Tapping a button reports the
 * choice to the view model and tracks an analytics event. It then hands a sent item and a received
 * reply to the send delegate and triggers the activity's back navigation.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import br.com.daldadex.myfinances.entity.InsightContentData
import br.com.daldadex.myfinances.entity.InsightUserOption
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import common.bindView

class InsightCtaFragment : BaseFragment() {

    private var suggestionName = ""

    /**
     * Assigned in initViewModel, which onViewCreated calls before any binding or click can read
     * it.
     */
    private lateinit var viewModel: InsightSuggestionViewModel
    /**
     * Like userOptions and insightTitle, this is assigned only in newInstance; reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var insightSendDelegate: InsightSendDelegate
    /**
     * Picks the display mode in bindOptions: true shows the stored response, false builds one
     * button per option.
     */
    private var isAnswered: Boolean = false

    private lateinit var userOptions: List<InsightUserOption>
    private lateinit var insightTitle: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.myfinances_fragment_insight_cta,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        bindTitle()
        bindOptions()
    }

    private fun initViewModel() {
        // Using the activity as the store owner shares one InsightSuggestionViewModel across that
        // activity. The factory is used only when no instance exists yet, so a later
        // suggestionName does not replace an existing view model.
        val viewModelFactory = SuggestionViewModelFactory("", suggestionName)
        val provider = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(InsightSuggestionViewModel::class.java)
        viewModel = provider
    }

    private val ctaTitle: TextView by bindView(R.id.insight_cta_title)
    private val ctaButtonContainer: LinearLayout by ViewBindings.bindView(
        this,
        R.id.insight_cta_button_container
    )
    private val ctaTextResponse: TextView by ViewBindings.bindView(
        this,
        R.id.insight_cta_text_response
    )
    private val ctaDivider: View by bindView(R.id.insight_cta_divider)
    private val ctaResponse: LinearLayout by ViewBindings.bindView(
        this,
        R.id.insight_cta_response
    )
    private val ctaResponseTextOption: TextView by ViewBindings.bindView(
        this,
        R.id.insight_cta_text_option
    )
    private val ctaLinkButton: LinearLayout by bindView(R.id.insight_cta_link)
    private val ctaProgress: ProgressBar by ViewBindings.bindView(
        this,
        R.id.insight_cta_progress
    )
    private val ctaCard: LinearLayout by bindView(R.id.insight_card_cta)
    private val ctaFinishTextLink: TextView by ViewBindings.bindView(
        this,
        R.id.insight_cta_finish_text_link
    )

    private fun bindTitle() {
        ctaTitle.text = insightTitle
        ViewUtils.prepareTitle(ctaTitle)
    }

    private fun bindOptions() {
        // Starts from the unanswered layout with no divider and the card shown; bindOption turns
        // the divider on for the answered case.
        ctaDivider.visibility = View.GONE
        ctaCard.visibility = View.VISIBLE

        // An answered insight shows its first option as the response; otherwise one button per option
        if (isAnswered) {
            if (userOptions.isNotEmpty()) {
                bindOption(userOptions.first())
            } else {
                // With no option to show, the answered card is hidden entirely rather than left
                // empty.
                ctaCard.visibility = View.GONE
            }
        } else {
            for (opt in userOptions) {
                // Buttons are added in list order; a null result would simply be skipped.
                buildButton(opt)?.let { button ->
                    ctaButtonContainer.addView(button)
                }
            }
        }
    }

    /**
     * The style resource is passed as the default style, so highlighted options keep the themed
     * look. Other options are overridden below with an outlined background and blue text.
     */
    private fun buildButton(userOption: InsightUserOption): View? = Button(
        context,
        null,
        0,
        R.style.themed_button_my_finances_budget
    ).apply {
        text = userOption.text
        // The params are rebuilt for each button, so every button gets its own margins.
        layoutParams = layoutParams(context)

        if (!userOption.isHighlighted) {
            background =
                resources.getDrawable(R.drawable.myfinances_outline_blue_button_without_ripple, null)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.myfinances_blue_106EB0
                )
            )
        }

        // Each button captures its own option, so a tap reports exactly the option it was built
        // from.
        ViewListeners.setOnClickListener(this) {
            selectOption(userOption)
        }
    }

    /**
     * Order matters: the view model and analytics are notified first, because sendContent ends by
     * navigating back.
     */
    private fun selectOption(userOption: InsightUserOption) {
        viewModel.sendAction(InsightAction.OptionClick, userOption.id, "")
        sendAnalytics(userOption.text)
        sendContent(userOption)
    }

    private fun bindOption(userOption: InsightUserOption) {
        ctaDivider.visibility = View.VISIBLE
        // Switches to the answered layout: the option buttons and the progress bar are hidden, and
        // the chosen text and value are shown.
        ctaButtonContainer.visibility = View.GONE

        ctaTextResponse.text = userOption.text
        ctaTextResponse.visibility = View.VISIBLE
        ctaResponse.visibility = View.GONE
        ctaProgress.visibility = View.GONE

        ctaResponseTextOption.visibility = View.VISIBLE
        // The option's value is shown through ValueFormatter rather than as its raw form.
        ctaResponseTextOption.text = ValueFormatter.format(userOption.value)

        ctaLinkButton.visibility = View.VISIBLE
        ctaFinishTextLink.visibility = View.GONE
        ViewUtils.prepareLink(ctaLinkButton)
    }

    /**
     * Full width and content height, with 8 dp converted to pixels as the left, right and bottom
     * margins and none on top. Stacked buttons therefore get an 8 dp gap between them.
     */
    private fun layoutParams(context: Context) = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        val margin = DimensionUtils.dpToPx(context, 8f)
        setMargins(margin, 0, margin, margin)
    }

    private fun sendContent(userOption: InsightUserOption) {
        // Two items go to the delegate in sequence: first the user's chosen text, tagged
        // TYPE_SEND, then the reply built by receiveContent, tagged TYPE_RECEIVE.
        insightSendDelegate.send(
            InsightContentData().also { data ->
                data.text = userOption.text
                data.type = "TYPE_SEND"
            }
        )
        insightSendDelegate.send(receiveContent(userOption))
        ViewUtils.prepareLink(ctaLinkButton)

        // activity is nullable here, so a detached fragment skips the back navigation instead of
        // throwing.
        activity?.onBackPressed()
    }

    /**
     * The reply copies the option's value, message, action text and action link, so the receiving
     * side can render the answer and its link.
     */
    private fun receiveContent(userOption: InsightUserOption) = InsightContentData().apply {
        value = userOption.value
        message = userOption.message
        actionText = userOption.actionText
        actionLink = userOption.actionLink
        type = "TYPE_RECEIVE"
    }

    private fun sendAnalytics(option: String?) {
        // Three entries use keys produced by decode; the last two use the chosen option text and
        // the suggestion name as values. The screen path goes to track separately.
        val dataLayer = Bundle()
        dataLayer.putString(
            decode(charArrayOf(), 64398 - KeyEvent.getModifierMetaStateMask().toByte()).intern(),
            decode(charArrayOf(), Drawable.resolveOpacity(0, 0) + 3767).intern()
        )
        dataLayer.putString(
            decode(charArrayOf(), 35617 - TextUtils.getOffsetAfter("", 0)).intern(),
            "MinhasFinancas:Dicas"
        )
        dataLayer.putString(
            decode(charArrayOf(), 54468 - TextUtils.lastIndexOf("", '0', 0)).intern(),
            option
        )
        dataLayer.putString("it.insight", suggestionName)
        // requireActivity throws if the fragment is detached. Here it runs before sendContent's
        // back navigation.
        AnalyticsHelper.track(
            requireActivity(),
            dataLayer,
            "SA:LG:PF:ContaCorrente:MinhasFinancas:Dicas:InsightInterna"
        )
    }

    companion object {
        private const val DECODE_KEY = 732005040805328861L

        /**
         * Assigns the fields directly on the new instance; every argument must be supplied here
         * because onViewCreated reads all of them.
         */
        fun newInstance(
            insightSendDelegate: InsightSendDelegate,
            userOptions: List<InsightUserOption>,
            title: String,
            suggestionName: String,
            isAnswered: Boolean
        ): InsightCtaFragment = InsightCtaFragment().apply {
            this.insightSendDelegate = insightSendDelegate
            this.userOptions = userOptions
            this.insightTitle = title
            this.suggestionName = suggestionName
            this.isAnswered = isAnswered
        }

        // Decodes an obfuscated string literal
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            var index = 0
            while (index < chars.size) {
                result[index] = ((chars[index].code xor index * key).toLong() xor DECODE_KEY).toInt().toChar()
                index++
            }
            return String(result)
        }
    }
}
