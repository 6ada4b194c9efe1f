/*
 * Runs the NPS comment screen: it picks the tag entry whose score range holds the session's NPS
 * note and uses it to fill the labels, colour, hint and tag list. A send tap collects the toggled
 * tags, tracks them, submits note, tags and comment through the view model, then asks the host
 * listener to open the sent screen. Closing without sending reports an uncompleted NPS for non-Avi
 * sessions and finishes the activity. Setup runs in a fixed order because later steps use state
 * built by earlier ones.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import com.google.android.flexbox.FlexboxLayoutManager
import itau.com.avimessenger.builder.listener.FragmentListener
import itau.com.avimessenger.feature.base.BaseFragment
import itau.com.avimessenger.util.FileParseSegment
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.autoCleared
import itau.com.avimessenger.util.toAccessibilityHeaderType
import kotlinx.android.synthetic.main.feedback_comments_fragment.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

/**
 * The host activity must implement FragmentListener, which onAttach checks before any setup runs.
 */
class SensorServiceCompanion : BaseFragment(), SensorGateKeeper {

    private val feedbackViewModel: StaticCollectionItem by viewModel()

    private val tagListFormatter: TagListFormatter by inject()

    /**
     * Created in setupFields and attached to the list in setupList, so setupFields must run first.
     */
    private var mAdapter by autoCleared<FeedbackCommentsAdapter>()
    private lateinit var listener: FragmentListener
    private lateinit var fileParseSegment: FileParseSegment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.feedback_comments_fragment, container, false)
    }

    /**
     * initFileParseSegment must precede setupFields, which reads the lateinit fileParseSegment; if
     * context is null it stays uninitialized and the read throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        trackPageView()
        initFileParseSegment()
        setupGrade()
        setupFields()
        setupList()
        setupSend()
        setupFocus()
    }

    /**
     * Only non-Avi sessions get the NPS_SEM_COMPLEMENTO report, with the note as text and an empty
     * second argument.
     */
    override fun onClose() {
        trackClickClose()
        if (!MessengerSession.isAvi) {
            feedbackViewModel.sendOnFeedbackHuman(MessengerSession.noteNps.toString(), "", "NPS_SEM_COMPLEMENTO")
        }
        activity?.finish()
    }

    /**
     * Attaching to a host that is not a FragmentListener throws DFSViewEnumerator with the
     * not_implemented_class message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is FragmentListener) {
            context
        } else {
            throw DFSViewEnumerator(
                getString(R.string.not_implemented_class, FragmentListener::class.simpleName)
            )
        }
    }

    private fun initFileParseSegment() {
        context?.let {
            fileParseSegment = FileParseSegment(it)
        }
    }

    private fun setupGrade() {
        with(feedback_comments_fragment_text_grade) {
            toAccessibilityHeaderType()
        }
    }

    private fun setupList() {
        with(feedback_comments_fragment_grades_list) {
            layoutManager = FlexboxLayoutManager(context)
            adapter = mAdapter
        }
    }

    /**
     * listTags must be non-empty: decideIndex returns 0 when nothing matches, and indexing an
     * empty list throws.
     */
    private fun setupFields() {
        val listTags = fileParseSegment.listTags
        mAdapter = FeedbackCommentsAdapter()
        mAdapter.submitList(listTags[decideIndex(listTags)].decodeTags())
        feedback_comments_fragment_text_what.apply {
            text = listTags[decideIndex(listTags)].decodeText()
            contentDescription = listTags[decideIndex(listTags)].decodeAccessibilityText()
        }
        feedback_comments_fragment_text_comment.apply {
            text = listTags[decideIndex(listTags)].decodeCommentLabel()
        }
        feedback_comments_fragment_text.apply {
            hint = listTags[decideIndex(listTags)].decodePlaceholderComment()
        }
        feedback_comments_fragment_text_grade.apply {
            // The stored colour is prefixed with '#', so it must be a hex value that
            // Color.parseColor accepts, or it throws.
            setTextColor(Color.parseColor("#${listTags[decideIndex(listTags)].decodeTextColor()}"))
            text = gradeText(MessengerSession.noteNps)
        }
    }

    /**
     * The comment label is bolded when the field gains focus; no branch here resets it.
     */
    private fun setupFocus() {
        feedback_comments_fragment_text.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    feedback_comments_fragment_text_comment.setTypeface(null, Typeface.BOLD)
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val length = length()
                    // The counter shows 140 minus the typed length, so 138 typed characters shows
                    // "2 caracteres".
                    feedback_comments_fragment_count_caracteres.text = getCountCaracteres(140 - length)
                }

                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            })
        }
    }

    private fun setupSend() {
        feedback_comments_fragment_button_send.setOnClickListener {
            val tags = getTags()
            trackClickTags(tags)
            trackClickSend()
            trackSocketFeedback(tags)
            // Navigation happens only after tracking and submission have been issued, all within
            // one click.
            listener.startFragment(FeedbackSentFragment())
        }
    }

    /**
     * Zero and negative counts also take the singular "caractere".
     */
    private fun getCountCaracteres(count: Int): String = if (count <= 1) "$count caractere" else "$count caracteres"

    private fun gradeText(grade: Int): String = "${getText(R.string.avi_feedback_grade)} $grade"

    // Index of the first entry whose min..max range holds the current NPS note, or 0.
    private fun decideIndex(list: List<SensorService>): Int {
        for ((index, item) in list.withIndex()) {
            val max = item.decodeMax()
            val min = item.decodeMin()
            val noteNps = MessengerSession.noteNps
            if (min <= noteNps && max >= noteNps) return index
        }
        return 0
    }

    private fun getTags(): String {
        val items = mutableListOf<TagItem>()
        with(feedback_comments_fragment_grades_list) {
            adapter?.apply {
                for (position in 0 until itemCount) {
                    // Positions without a laid-out view holder, or without the toggle, are
                    // skipped, so only currently bound tags reach the formatter.
                    val item = findViewHolderForAdapterPosition(position)?.itemView ?: continue
                    val tag = item.findViewById<ToggleButton>(R.id.layout_tags_evaluation_tag) ?: continue
                    items.add(TagItem(tag.text.toString(), tag.isChecked))
                }
            }
        }
        return tagListFormatter.format(items)
    }

    private fun trackClickSend() {
        val sendTo = AnalyticsUtil.sendTo
        AnalyticsUtil.trackClick("$sendTo", "$sendTo:NPS:Enviar")
    }

    /**
     * The comment payload is "note:text", so note 9 with "ok" gives "9:ok"; if the text view is
     * absent the safe call yields "9:null". Non-Avi sessions send NPS_CONCLUIDO through
     * sendOnFeedbackHuman, and Avi sessions use sendFeedbackComments.
     */
    private fun trackSocketFeedback(tags: String) {
        if (!MessengerSession.isAvi)
            feedbackViewModel.sendOnFeedbackHuman(
                MessengerSession.noteNps.toString(),
                "",
                "NPS_CONCLUIDO",
                tags,
                "${MessengerSession.noteNps}:${feedback_comments_fragment_text?.text}"
            )
        else
            feedbackViewModel.sendFeedbackComments(
                MessengerSession.noteNps.toString(),
                tags,
                "${MessengerSession.noteNps}:${feedback_comments_fragment_text?.text}"
            )

    }

    /**
     * The formatted tag string is appended directly to sendTo, with no separator added here.
     */
    private fun trackClickTags(tags: String) {
        val sendTo = AnalyticsUtil.sendTo
        AnalyticsUtil.trackClick("$sendTo", "$sendTo$tags")
    }

    private fun trackPageView() {
        val sendTo = AnalyticsUtil.sendTo
        AnalyticsUtil.trackPage("$sendTo")
    }

    private fun trackClickClose() {
        val sendTo = AnalyticsUtil.sendTo
        AnalyticsUtil.trackClick("$sendTo", "$sendTo:NPS:Fechar")
    }
}
