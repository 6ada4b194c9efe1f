/*
 * Shows one offline help answer. The topic read from the launching intent's extras supplies the
 * question, the answer and a list of related links shown in a RecyclerView. Positive and negative
 * feedback buttons each log an analytics event and then collapse the feedback panel. onCreate must
 * bind views and attach the adapter before bindContent, because bindContent writes into those
 * views and that adapter.
 */
package br.com.daldadex.feature.business.pf.offline.help.app.answer.view

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.TopicsModel
import br.com.daldadex.feature.business.pf.offline.help.commons.view.BaseOfflineHelpActivity
import com.daldadex.sdk.android.voxel.component.util.AnimationUtils
import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils
import com.daldadex.sdk.android.voxel.component.widget.Toolbar
import common.AnalyticUtils
import common.AnswerLinksListener
import common.AnswerRelatedLinksAdapter
import common.R
import common.ViewStyleHelper
import common.onClick

class AnswerActivity : BaseOfflineHelpActivity(), AnswerLinksListener {

    private lateinit var toolbar: Toolbar
    private lateinit var topic: TopicsModel
    private lateinit var questionTextView: AppCompatTextView
    private lateinit var answerTextView: AppCompatTextView
    private lateinit var subTitleTextView: AppCompatTextView
    private lateinit var feedbackView: LinearLayoutCompat
    private lateinit var positiveTextView: AppCompatTextView
    private lateinit var negativeTextView: AppCompatTextView
    private lateinit var rvLinks: RecyclerView
    /**
     * Passed as the duration argument to AnimationUtils.collapseAnimation each time feedback is
     * given.
     */
    private val animationDuration = 1000
    /**
     * Built on first use in setupLinks with this activity as listener, so link taps arrive at
     * onLinkClick.
     */
    private val adapter: AnswerRelatedLinksAdapter by lazy {
        AnswerRelatedLinksAdapter(listener = this)
    }

    companion object Keys {
        /**
         * decode copies its characters from here, so params[0] plus params[1] must stay within
         * this array or arraycopy throws.
         */
        private val encodedChars = charArrayOf()

        // Rebuilds an encoded string constant from a slice of encodedChars.
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds, in order, the start offset, the character count, a subtraction amount
            // and a rotation count; all four slots must exist.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            // Each output code is twice the input code, plus one when the flag byte is 1, minus
            // the previous output code; for example, input 50 with flag 1 and previous 0 gives
            // 101.
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    decoded[index] = if (flags[index] == 1.toByte()) {
                        ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = decoded[index].code
                }
                chars = decoded
            }
            // Rotates left by rotation places: with "abcde" and rotation 2, split is 3 and the
            // result is "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so changing the order of these steps changes the
            // result.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            // Subtracts shift from every character code as the last step.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - shift).toChar()
                }
            }
            return String(chars)
        }
    }

    /**
     * readIntent is not called here, so topic must already be set by the time bindContent reads
     * it, or the lateinit access throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_answer)

        bindViews()
        bindToolbar()
        setupLinks()
        bindContent()
    }

    fun bindViews() {
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The toolbar's navigation icon closes the screen.
        toolbar.setNavigationOnClickListener { finish() }
        questionTextView = findViewById<AppCompatTextView>(R.id.activity_answer_question)
        answerTextView = findViewById<AppCompatTextView>(R.id.activity_answer_description)

        positiveTextView = findViewById<AppCompatTextView>(R.id.activity_answer_feedback_text_positive)
        negativeTextView = findViewById<AppCompatTextView>(R.id.activity_answer_feedback_text_negative)
        subTitleTextView = findViewById<AppCompatTextView>(R.id.activity_answer_feedback_sub_title)
        feedbackView = findViewById<LinearLayoutCompat>(R.id.activity_answer_feedback_view)
        positiveTextView.typeface = TypefaceUtils.loadItauFont(assets)
        negativeTextView.typeface = TypefaceUtils.loadItauFont(assets)
        rvLinks = findViewById<RecyclerView>(R.id.rv_links)

        // Both buttons log their own analytics event and then hide the feedback panel the same
        // way.
        positiveTextView.onClick {
            AnalyticUtils.trackPositiveFeedback(this@AnswerActivity)
            collapseFeedback()
        }
        negativeTextView.onClick {
            AnalyticUtils.trackNegativeFeedback(this@AnswerActivity)
            collapseFeedback()
        }
    }

    private fun setupLinks() {
        rvLinks.layoutManager = LinearLayoutManager(applicationContext)
        rvLinks.adapter = adapter
    }

    // Reads the selected topic passed in the launching intent.
    override fun readIntent() {
        val bundle = intent.extras
        if (bundle != null) {
            // The extra is looked up under a decoded key and cast to TopicsModel. When extras are
            // null, topic stays unassigned.
            topic = bundle[decode(byteArrayOf(), true, intArrayOf()).intern()] as TopicsModel
        }
    }

    /**
     * Styles the question, subtitle and both feedback buttons as well as the toolbar title.
     */
    fun bindToolbar() {
        ViewStyleHelper.styleTitle(toolbar.textViewTitle)
        ViewStyleHelper.styleTitle(questionTextView)
        ViewStyleHelper.styleTitle(subTitleTextView)
        ViewStyleHelper.styleButton(negativeTextView)
        ViewStyleHelper.styleButton(positiveTextView)
    }

    /**
     * The adapter is updated only when the link list is non-empty, so a null or empty list leaves
     * it unchanged.
     */
    private fun bindContent() {
        questionTextView.text = topic.question
        answerTextView.text = topic.answer
        val relatedLinks = topic.links

        if (!relatedLinks.isNullOrEmpty()) {
            adapter.updateLinks(relatedLinks)
        }
    }

    private fun collapseFeedback() {
        AnimationUtils.collapseAnimation(feedbackView, animationDuration)
    }

    /**
     * Logs the answer screen view through AnalyticUtils.
     */
    override fun sendScreenView() {
        AnalyticUtils.trackAnswerView(this)
    }

    /**
     * Link taps and both action callbacks from the listener interface do nothing on this screen.
     */
    override fun onLinkClick(link: String) = Unit

    override fun onPrimaryAction() = Unit

    override fun onSecondaryAction() = Unit
}
