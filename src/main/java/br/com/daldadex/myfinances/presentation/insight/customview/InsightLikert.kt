/*
 * Renders a four-option Likert rating form and, once an option is tapped, reveals either a word
 * cloud of selectable chips or a free-text comment question, depending on the LikertType passed to
 * setupListener. Tapping an option stores its index in positionReview, restyles all four options
 * and shows the follow-up; each word chip toggles its word in or out of selectedWords. The send
 * button shows a spinner and, one second later on the main looper, passes the type, the comment
 * text or the joined words, and the position to the send listener. The host is expected to call
 * setupListener and let the user pick an option before sending, then call hideLoading or
 * showSending.
 */
package br.com.daldadex.myfinances.presentation.insight.customview

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.daldadex.myfinances.presentation.customview.TypefacedButtonView
import br.com.daldadex.basepfm.presentantion.customview.TypefacedTextView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout
import o.AccessibilityAnnouncer
import o.findActivity
import androidx.core.content.ContextCompat
import o.DimensionUtils
import common.InsightLikertCommentListener
import common.InsightLikertSendListener
import common.InsightNavigationState
import common.LikertOption
import common.LikertType
import common.MyFinancesSdk
import support.ViewListeners
import common.bindView
import common.setOnClick
import br.com.daldadex.pf.R

class InsightLikert @JvmOverloads constructor(context: Context,
                                              attributeSet: AttributeSet? = null,
                                              defStyle: Int = 0) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Read only by the return link in showSending: true opens the deep link, false finishes the
     * hosting activity.
     */
    private var openMyFinancesOnReturn: Boolean = false

    /**
     * Null until setupListener runs; while null, the follow-up shows no word cloud or question,
     * and a send tap shows the spinner but calls no listener.
     */
    private var typeLikert: LikertType? = null

    private var sendListener: InsightLikertSendListener? = null

    private var commentListener: InsightLikertCommentListener? = null

    private val likertPoorText: TextView by bindView(R.id.myfinances_likert_poor_text)
    private val likertAverageText: TextView by bindView(R.id.myfinances_likert_average_text)
    private val likertGoodText: TextView by bindView(R.id.myfinances_likert_good_text)
    private val likertVeryGoodText: TextView by bindView(R.id.myfinances_likert_very_good_text)

    private val wordCloudLayout: ConstraintLayout by bindView(R.id.word_cloud)
    private val wordCloudFlexBox: FlexboxLayout by bindView(R.id.myfinances_flexbox_word_cloud)
    private val questionLayout: ConstraintLayout by bindView(R.id.question_layout)
    private val questionApply: ConstraintLayout by bindView(R.id.myfinances_question_apply_container)
    private val questionAnswer: TypefacedTextView by bindView(R.id.myfinances_question_text_answer)
    private val questionAnswerContainer: LinearLayout by bindView(R.id.myfinances_question_text_answer_container)
    private val characterCounter: TextView by bindView(R.id.myfinances_question_caracter_counter)

    private val labelLikeOption: TextView by bindView(R.id.myfinances_word_cloud_label)
    private val subTitle: TextView by bindView(R.id.myfinances_likert_subtitle)
    private val buttonSend: TypefacedButtonView by bindView(R.id.button_send)
    private val progressBar: ProgressBar by bindView(R.id.itau_button_loading)
    private val layoutContent: LinearLayout by bindView(R.id.myfinances_likert_content)

    private val layoutSuccess: LinearLayout by bindView(R.id.myfinances_likert_success)
    private val layoutMessage: LinearLayout by bindView(R.id.myfinances_likert_message_container)
    private val buttonLinkReturnMyFinances: TextView by bindView(R.id.myfinances_likert_success_link)

    private val writeCommentTitle: TypefacedTextView by bindView(R.id.myfinances_comment_label)

    /**
     * Assigned only in selectLikert and read by the delayed send callback, so an option must be
     * chosen before sending or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var positionReview: String

    /**
     * A view's position in this list is used as an index into LikertOption.values(), so the order
     * here must match the enum's declaration order.
     */
    private var likertButtons: List<TextView> = emptyList()

    /**
     * Holds words in the order they were tapped; showWords clears it whenever it rebuilds the
     * chips.
     */
    private var selectedWords: MutableList<String> = mutableListOf()

    /**
     * The order matters: inflation must come before any bound view is touched, and
     * initLikertButtons must fill the list before setupLikertViews iterates it, otherwise no
     * option would get a click listener.
     */
    init {
        inflate(context, R.layout.myfinances_view_likert, this)
        initLikertButtons()
        setupLikertViews()
        setupSendButton()
        layoutContent.visibility = View.VISIBLE

        AccessibilityAnnouncer.setHeading(questionApply)

        // Builds a spoken title from a format string that combines the comment label with the
        // optional marker.
        writeCommentTitle.contentDescription = writeCommentTitle.context.getString(R.string.speech_title_optional,
            writeCommentTitle.context.getString(R.string.myfinances_comment_label),
            writeCommentTitle.context.getString(R.string.myfinances_optional_label))

        AccessibilityAnnouncer.setHeading(writeCommentTitle)
        AccessibilityAnnouncer.setButtonRole(questionAnswerContainer)
    }

    fun setComment(comment: String) {
        questionAnswer.text = comment
    }

    /**
     * Swaps the form for the success panel and moves accessibility focus to its message.
     */
    fun showSending() {
        layoutContent.visibility = View.GONE
        layoutSuccess.visibility = View.VISIBLE
        AccessibilityAnnouncer.requestFocus(layoutMessage)
        // The return link is shown only when the navigation state has an origin and that origin is
        // internal; in every other case it is hidden.
        if (InsightNavigationState.hasOrigin() && InsightNavigationState.isInternal()) {
            buttonLinkReturnMyFinances.visibility = View.VISIBLE
            buttonLinkReturnMyFinances.text = context.getString(R.string.my_finances_insights_intenral_back)
            AccessibilityAnnouncer.setButtonRole(buttonLinkReturnMyFinances)
            buttonLinkReturnMyFinances.setOnClick {
                if (openMyFinancesOnReturn) {
                    val host = MyFinancesSdk.getHost()
                    host.openDeepLink(context, "minhasfinancas")
                } else {
                    this.findActivity()?.finish()
                }
            }
            // Returns early so the hiding step below does not undo the visible link.
            return
        }
        buttonLinkReturnMyFinances.visibility = View.GONE
    }

    fun setupListener(typeLikert: LikertType, insightLikertSendListener: InsightLikertSendListener, openMyFinancesOnReturn: Boolean) {
        this.typeLikert = typeLikert
        sendListener = insightLikertSendListener
        this.openMyFinancesOnReturn = openMyFinancesOnReturn
    }

    /**
     * Restores the send label that showLoading cleared, which lets the user try again.
     */
    fun hideLoading() {
        progressBar.visibility = View.GONE
        buttonSend.text = context.getString(R.string.myfinances_likert_buttom_send)
    }

    fun setCommentListener(listener: InsightLikertCommentListener) {
        commentListener = listener
        // Each tap passes the current comment text to the listener; setComment is the way to write
        // an edited text back.
        questionAnswerContainer.setOnClick {
            commentListener?.onCommentClick(questionAnswer.text.toString())
        }
    }

    private fun initLikertButtons() {
        likertButtons = listOf(likertPoorText, likertAverageText, likertGoodText, likertVeryGoodText)
    }

    private fun setupLikertViews() {
        // The counter starts with quantity 140, and the string "140" is passed as the format
        // argument.
        characterCounter.text = context.resources.getQuantityString(R.plurals.myfinances_char_counter_label, 140, "140")

        likertButtons.forEachIndexed { _, textView ->
            AccessibilityAnnouncer.setButtonRole(textView)
            // The option is looked up at click time with indexOf; for example, tapping
            // likertGoodText, at position 2, selects LikertOption.values()[2].
            ViewListeners.setOnClickListener(textView) { view ->
                selectLikert(LikertOption.values()[likertButtons.indexOf(view)])
            }
        }
    }

    /**
     * Walks all four views so that exactly one is styled active and the rest inactive, then
     * reveals the follow-up for the chosen option.
     */
    private fun selectLikert(option: LikertOption) {
        for (textView in likertButtons) {
            val index = likertButtons.indexOf(textView)
            val buttonOption = LikertOption.values()[index]
            if (index == option.ordinal) {
                // Stores the index as a string; an option with ordinal 2 is later sent as "2".
                positionReview = index.toString()
                textView.background = context.getDrawable(R.drawable.myfinances_orange_border_likert_active)
                textView.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(buttonOption.activeIcon), null, null)
                textView.isSelected = true
                // Skips the inactive styling below for the chosen view.
                continue
            }
            textView.background = context.getDrawable(R.drawable.myfinances_orange_border_likert_inactive)
            textView.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(buttonOption.inactiveIcon), null, null)
            textView.isSelected = false
        }
        showFollowUp(option)
    }

    // Shows the word cloud or the comment question, depending on the likert type.
    private fun showFollowUp(option: LikertOption) {
        // Compares the type field rather than the LikertType instance itself.
        val type = typeLikert?.type
        if (type == LikertType.WordCloud.type) {
            showWordCloud(option)
        } else if (type == LikertType.Question.type) {
            questionLayout.visibility = View.VISIBLE
            characterCounter.visibility = View.VISIBLE
        }
        // The apply container is shown for every type, including when typeLikert is still null.
        questionApply.visibility = View.VISIBLE
    }

    private fun showWordCloud(option: LikertOption) {
        // VERY_POOR and POOR load the negative words, GOOD and VERY_GOOD the positive ones; any
        // other option leaves the flexbox and selectedWords as they were, so chips from an earlier
        // choice stay on screen.
        when (option) {
            LikertOption.VERY_POOR, LikertOption.POOR -> {
                val words = context.resources.getStringArray(R.array.word_cloud_bad)
                showWords(words)
            }
            LikertOption.VERY_GOOD, LikertOption.GOOD -> {
                val words = context.resources.getStringArray(R.array.word_cloud_good)
                showWords(words)
            }
            else -> Unit
        }
        labelLikeOption.text = resources.getString(R.string.myfinances_label_word_cloud_like)
        labelLikeOption.contentDescription = resources.getString(R.string.speech_title_optional,
            resources.getString(R.string.myfinances_label_word_cloud_like),
            resources.getString(R.string.myfinances_optional_label))
        wordCloudLayout.visibility = View.VISIBLE
        AccessibilityAnnouncer.setHeading(labelLikeOption)
    }

    private fun setupSendButton() {
        // Each tap posts its own callback; the callback reads the type, text and selection when it
        // runs, one second later, not at tap time.
        buttonSend.setOnClick {
            showLoading()
            buttonSend.announceForAccessibility(context.getString(R.string.speech_string_sending))
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                val likertType = typeLikert
                if (likertType != null) {
                    val comment = questionAnswer.text.toString()
                    // List.toString gives "[cheap, fast]", and stripping the brackets leaves
                    // "cheap, fast"; an empty selection becomes "". Any brackets inside a word are
                    // removed as well.
                    val words = selectedWords.toString().replace("[", "").replace("]", "")
                    val type = likertType.type
                    // Question sends the comment and WordCloud sends the words; other types send
                    // nothing, and the spinner stays until hideLoading or showSending is called.
                    if (type == LikertType.Question.type) {
                        sendListener?.onSend(likertType, comment, positionReview)
                    } else if (type == LikertType.WordCloud.type) {
                        sendListener?.onSend(likertType, words, positionReview)
                    }
                }
            }, 1000L)
        }
    }

    private fun showLoading() {
        // Clears the label so that only the spinner shows on the button.
        buttonSend.text = context.getString(R.string.empty_string)
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Sets the background, text colour and isSelected flag together, so the chip's visual state
     * and selection state stay in step.
     */
    private fun setWordButtonSelected(view: TypefacedButtonView, isSelected: Boolean) {
        if (isSelected) {
            view.background = view.context.resources.getDrawable(selectedWordBackground(), null)
            view.setTextColor(ContextCompat.getColor(context, R.color.myfinances_white_FEFEFE))
            view.isSelected = true
        } else {
            view.background = resources.getDrawable(R.drawable.myfinances_bg_word_cloud_button_normal, null)
            view.setTextColor(ContextCompat.getColor(context, R.color.myfinances_black_231D19))
            view.isSelected = false
        }
    }

    /**
     * The selected-chip drawable depends on whether the host reports a person segment.
     */
    private fun selectedWordBackground(): Int {
        return if (MyFinancesSdk.getHost().isPersonSegment()) {
            R.drawable.myfinances_bg_word_cloud_button_person_selected
        } else {
            R.drawable.myfinances_bg_word_cloud_button_varejo_selected
        }
    }

    /**
     * Rebuilds the chips from scratch and empties the selection, so only words from the current
     * array can be sent.
     */
    private fun showWords(wordsArray: Array<String>) {
        wordCloudFlexBox.removeAllViews()
        selectedWords.clear()
        wordCloudFlexBox.setFlexDirection(FlexDirection.ROW)
        wordsArray.forEach { word ->
            val button = createWordButton(word)
            wordCloudFlexBox.addView(button)
            ViewListeners.setOnClickListener(button) { _ ->
                if (selectedWords.contains(word)) {
                    selectedWords.remove(word)
                    button.announceForAccessibility(button.context.getString(
                        R.string.my_finances_insight_not_selected_word_cloud_description, word))
                    setWordButtonSelected(button, false)
                } else {
                    selectedWords.add(word)
                    setWordButtonSelected(button, true)
                }
            }
        }
        wordCloudFlexBox.visibility = View.VISIBLE
    }

    private fun createWordButton(word: String): TypefacedButtonView {
        // Each chip shows the word formatted through a string resource, with 8dp padding, bold
        // text, the normal background and a toggle role for accessibility.
        return TypefacedButtonView(context).apply {
            text = resources.getString(R.string.my_finances_insight_word_cloud_label, word)
            isAllCaps = false
            setPadding(DimensionUtils.dpToPixels(8.0f, context).toInt(),
                DimensionUtils.dpToPixels(8.0f, context).toInt(),
                DimensionUtils.dpToPixels(8.0f, context).toInt(),
                DimensionUtils.dpToPixels(8.0f, context).toInt())
            layoutParams = createWordButtonLayoutParams(context)
            background = resources.getDrawable(R.drawable.myfinances_bg_word_cloud_button_normal, null)
            setTextColor(ContextCompat.getColor(context, R.color.myfinances_gray_231D19))
            setTypeface(null, Typeface.BOLD)
            AccessibilityAnnouncer.setToggleRole(this)
        }
    }

    private fun createWordButtonLayoutParams(context: Context): LinearLayout.LayoutParams {
        // Chips have a fixed height of 35dp, wrap their content in width and have an 8dp margin on
        // every side.
        val height = DimensionUtils.dpToPixels(35.0f, context).toInt()
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height)
        params.setMargins(DimensionUtils.dpToPixels(8.0f, context).toInt(),
            DimensionUtils.dpToPixels(8.0f, context).toInt(),
            DimensionUtils.dpToPixels(8.0f, context).toInt(),
            DimensionUtils.dpToPixels(8.0f, context).toInt())
        return params
    }

}
