/*
 * Shows a five-step reaction scale with an optional text message and reports the user's choice.
 * onViewCreated sets everything up in order: it configures the input and character counter, builds
 * the reaction list, attaches it to the RecyclerView and picks the hint. The reaction list is the
 * shared state, and each item's isSelected flag records the selection. A click on a reaction
 * clears every other item's flag, enables the send button only if the clicked item is selected,
 * and re-styles the button. Sending the first selected reaction calls the registered listener and
 * the tracking calls, and any exception shows an error toast instead.
 */
package o

import common.bindView
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.opbtimeline.R
import br.com.daldadex.opbtimeline.features.accountconnections.model.OpBConnectedAccountModel
import kotlin.collections.listOf

class LikertFragment : Fragment(), View.OnFocusChangeListener {

    private val likertLayout: LinearLayout by bindView(R.id.id_opb_likert_fragment)
    private val likertButtonSend: Button by bindView(R.id.id_opb_button_send)
    private val likertMessage: EditText by bindView(R.id.id_opb_type_likert_message)
    private val likertCountCharacter: TextView by bindView(R.id.id_count_count_character)
    private val likertReactRecycler: RecyclerView by bindView(R.id.id_opb_recycler_reactions)

    /**
     * Must be assigned by buildReactions before setupReactionsRecycler reads it, which is why
     * onViewCreated calls them in that order.
     */
    private lateinit var reactions: List<ReactionItem>
    private lateinit var reactionsAdapter: ReactionsAdapter

    // Does nothing until a listener is set
    private var sendListener: (String, String) -> Unit = { _, _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tml_opb_fragment_likert, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LikertTracker.setupToolbar(requireActivity())
        setupInput()
        setupCharacterCounter()
        buildReactions()
        setupReactionsRecycler()
        setHint()
    }

    /**
     * The listener receives the selected reaction's name and the full message text; each call
     * replaces the previous listener.
     */
    fun setSendListener(onClick: (String, String) -> Unit) {
        this.sendListener = onClick
    }

    /**
     * The message and the root layout both get this fragment as focus listener, so onFocusChange
     * can hide the keyboard when the message loses focus.
     */
    private fun setupInput() {
        likertMessage.run {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            setFocusListener(this@LikertFragment)
        }
        likertLayout.setFocusListener(this)
    }

    /**
     * On every edit, the counter text and its content description are formatted from the message's
     * current length, so typing "hello" shows 5.
     */
    private fun setupCharacterCounter() {
        likertMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {}

            // Reads likertMessage.text rather than the callback's value, so the count always
            // matches the field's full contents.
            override fun afterTextChanged(value: Editable?) {
                likertCountCharacter.text =
                    getString(R.string.tml_opb_character_140, likertMessage.text.toString().length)
                likertCountCharacter.contentDescription = getString(R.string.tml_opb_count_140_character, likertMessage.text.toString().length)
            }
        })
    }

    /**
     * Items are ordered from bad to loved, and that order is how they appear in the recycler;
     * ContextCompat.getDrawable may return null for an icon.
     */
    private fun buildReactions() {
        reactions = listOf(
            ReactionItem(
                ContextCompat.getDrawable(requireContext(), R.drawable.tml_opb_ic_reaction_bad),
                getString(R.string.tml_opb_reaction_bad)
            ),
            ReactionItem(
                ContextCompat.getDrawable(requireContext(), R.drawable.tml_opb_ic_reaction_didnt_like),
                getString(R.string.tml_opb_reaction_didnt_like)
            ),
            ReactionItem(
                ContextCompat.getDrawable(requireContext(), R.drawable.tml_opb_ic_reaction_neutral),
                getString(R.string.tml_opb_reaction_neutral)
            ),
            ReactionItem(ContextCompat.getDrawable(requireContext(), R.drawable.tml_opb_ic_reaction_like), getString(R.string.tml_opb_reaction_like)),
            ReactionItem(
                ContextCompat.getDrawable(requireContext(), R.drawable.tml_opb_ic_reaction_loved),
                getString(R.string.tml_opb_reaction_loved)
            )
        )

    }

    /**
     * RecyclerView throws if stable ids are switched on after the adapter has observers, so
     * setHasStableIds runs before the adapter is attached.
     */
    private fun setupReactionsRecycler() {
        reactionsAdapter = ReactionsAdapter(reactions, reactionClickListener())
        reactionsAdapter.setHasStableIds(true)
        likertReactRecycler.adapter = reactionsAdapter
    }

    private fun setHint() {
        likertMessage.hint = if (HintConfig.useCommentHint(requireContext())) {
            getString(R.string.tml_opb_write_comment)
        } else {
            getString(R.string.tml_opb_type_your_message)
        }
    }

    /**
     * The send button's enabled state follows the clicked item's isSelected as it is when this
     * callback runs, so a click that leaves it unselected disables sending.
     */
    private fun reactionClickListener(): (ReactionItem) -> Unit = { reactionClicked ->
        reactions.filter { it != reactionClicked }.forEach { it.isSelected = false }
        reactionsAdapter.setItems(reactions)

        likertButtonSend.isEnabled = reactionClicked.isSelected
        updateSendButton()
    }

    /**
     * The enabled state picks the style, and each call installs a fresh click handler. That
     * handler looks up the first selected reaction at click time and does nothing if none is
     * selected.
     */
    private fun updateSendButton() {
        when {
            likertButtonSend.isEnabled -> FilterTypeResolver.applySendStyle(likertButtonSend, requireContext())
            else -> likertButtonSend.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.tml_create_btn_inactive)
        }
        likertButtonSend.onClick {
            reactions.firstOrNull { it.isSelected }?.let { sendReaction(it) }
        }
    }

    /**
     * The try block also covers the listener and tracker calls in sendFeedback, so a failure in
     * any of them shows the error toast.
     */
    private fun sendReaction(reactionChoise: ReactionItem) {
        try {
            sendFeedback(reactionChoise.name)
        } catch (cause: Exception) {
            showRatingError()
        }
    }

    /**
     * The timeline is looked up by its class name as tag in the parent's fragment manager. If it
     * is not found, no success toast or onRatingSent happens, but the listener and the bank report
     * still run.
     */
    private fun sendFeedback(reaction: String) {
        val timeline = (parentFragment?.fragmentManager?.findFragmentByTag(
            TimelineFragment::class.java.name
        )) as? TimelineFragment
        timeline?.let { fragment ->
            fragment.requireActivity().showToast(getString(R.string.tml_opb_rating_sent_successfully), 0)
            LikertTracker.onRatingSent(requireActivity())
        }

        sendListener.invoke(reaction, likertMessage.text.toString())
        sendReactionToBank()
    }

    private fun showRatingError() {
        requireActivity().showToast(getString(R.string.tml_opb_rating_sent_error), 20)
        LikertTracker.onRatingError(requireActivity())
    }

    /**
     * Returns early with no selection. Without a connected account the bank name falls back to a
     * fixed placeholder.
     */
    private fun sendReactionToBank() {
        val optionReaction =
            reactions.firstOrNull { item -> item.isSelected } ?: return
        val connectedAccount: OpBConnectedAccountModel? = TimelineFragment.connectedAccount
        val nameBank = connectedAccount?.run { bankName } ?: "example bank"
        LikertTracker.showSelectedReaction(requireActivity(), optionReaction.name, nameBank)
        LikertTracker.sendFeedback(
            requireActivity(),
            nameBank,
            likertMessage.text.toString()
        )
    }

    /**
     * Only a focus loss on the message field hides the keyboard; focus changes on the layout are
     * ignored.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v != null && v.id == R.id.id_opb_type_likert_message && !hasFocus) {
            val inputManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputManager?.hideSoftInputFromWindow(
                v.windowToken, 0
            )
        }
    }

    companion object {
        fun newInstance(): LikertFragment = LikertFragment()
    }
}
