/*
 * Shows an account holder's name and a list of daily usage entries inside the announcements
 * layout. A rate response is stored through setRateResponse, and onViewCreated reads its name and
 * daily usages and passes them to updateContent, which picks which views are visible and fills the
 * list. Lists longer than five entries start cut down to their first five, and a tap on the base
 * layout switches between that short list and the full one. The companion object holds the tables
 * and routines that build the formatting strings used for the holder text.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.CustomBaseApplication
import br.com.daldadex.pf.R
import br.com.daldadex.pf.feature.lis.redesign.model.LisAccumulatedRateResponse
import br.com.daldadex.pf.feature.lis.redesign.model.LisDailyUsage
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView

class CategoryUpdateFragment : BaseFragment() {

    /**
     * Each view is obtained through bindView with this fragment and a layout id, and the accessor
     * functions below simply return them.
     */
    private val boundConstraintLayout: ConstraintLayout by bindView(this, R.id.constraintLayout)
    private val boundPhoneText: TypefacedTextView by bindView(this, R.id.phoneText)
    private val boundRecyclerView: RecyclerView by bindView(this, R.id.recyclerView)
    private val boundBaseLayout: LinearLayout by bindView(this, R.id.baseLayout)
    private val boundTitleView: TextView by bindView(this, R.id.titleView)
    private val boundPasswordTextView: TextView by bindView(this, R.id.passwordTextView)
    private val boundRecoveryView: View by bindView(this, R.id.recoveryView)
    private val boundCardListText: TextView by bindView(this, R.id.cardListText)

    private fun constraintLayout() = boundConstraintLayout
    private fun phoneText() = boundPhoneText
    private fun recyclerView() = boundRecyclerView
    private fun baseLayout() = boundBaseLayout
    private fun titleView() = boundTitleView
    private fun passwordTextView() = boundPasswordTextView
    private fun recoveryView() = boundRecoveryView
    private fun cardListText() = boundCardListText

    /**
     * Assigned only in updateContent's non-empty branch; toggleExpanded reads it, and the else
     * branch hides the toggle, so a tap can reach it only after the list was stored.
     */
    private lateinit var dailyUsages: List<LisDailyUsage>

    /**
     * True while a list of more than five entries is cut down to its first five; toggleExpanded
     * flips it on every tap.
     */
    private var expanded = false

    /**
     * Starts as a default response, so setRateResponse has to be called before onViewCreated for
     * its data to be shown.
     */
    private var rateResponse: LisAccumulatedRateResponse = LisAccumulatedRateResponse()

    private var application: CustomBaseApplication? = null

    fun setApplication(application: CustomBaseApplication) {
        this.application = application
    }

    fun getRateResponse() = rateResponse

    fun setRateResponse(response: LisAccumulatedRateResponse) {
        this.rateResponse = response
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_announcements_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tap handler is registered before updateContent runs; updateContent may hide
        // baseLayout afterwards.
        baseLayout() click { toggleExpanded(it) }
        setupViews()
        // The name and the daily list both come from the stored rateResponse; a null list takes
        // the empty branch.
        updateContent(getRateResponse().name, getRateResponse().dailyUsages)
    }

    private fun setupViews() {
        phoneText().prepareTextView()
        baseLayout().prepareActionView()
    }


    private fun updateContent(name: String, daily: List<LisDailyUsage>?) {
        constraintLayout().visibility = View.VISIBLE
        if (name.isNotEmpty()) {
            // The visible text fills the plural holder template with TextFormatter's output, built
            // from the name and two strings decoded by the companion helpers.
            phoneText().text = String.format(getString(R.string.lis_account_holder_description_plural),
                    TextFormatter.format(decodeChars(byteArrayOf(), false, intArrayOf()).intern(),
                            decodeBlocks(intArrayOf(), 10 - View.getDefaultSize(0, 0)).intern(), name))
            // Screen readers get a separate spoken form of the formatted name, not the visible
            // text.
            phoneText().contentDescription = String.format(getString(R.string.lis_account_holder_description_plural),
                    TextFormatter.toSpokenText(TextFormatter.formatName(name)))
        } else {
            phoneText().text = getString(R.string.lis_account_holder_title)
        }

        if (daily != null && daily.isNotEmpty()) {
            recyclerView().visibility = View.VISIBLE
            passwordTextView().visibility = View.GONE
            recoveryView().visibility = View.VISIBLE
            cardListText().visibility = View.VISIBLE
            // Runs before the list is stored, so a list of five or fewer entries leaves the toggle
            // hidden.
            hideToggleForShortList(daily)
            dailyUsages = daily
            // Starts in the short state: with 8 entries the limitation is 8 - 5 = 3, so the
            // adapter gets the first 5.
            expanded = true
            // A list of five or fewer gives a limitation of zero or less, which setAdapterList
            // ignores because it drops only when size exceeds 5.
            recyclerView().setAdapterList(daily, daily.size - 5)
        } else {
            recyclerView().visibility = View.GONE
            baseLayout().visibility = View.GONE
            recoveryView().visibility = View.GONE
            cardListText().visibility = View.GONE
            passwordTextView().visibility = View.VISIBLE
        }
    }

    // With five entries or fewer there is nothing to expand
    private fun hideToggleForShortList(daily: List<LisDailyUsage>) {
        if (daily.size > 5) {
            return
        }
        baseLayout().visibility = View.GONE
    }

    private fun RecyclerView.setAdapterList(statementList: List<LisDailyUsage>, statementListLimitation: Int? = null, isClickable: Boolean = false) {
        // A new layout manager and adapter are set on every call, so each toggle rebuilds the
        // whole list.
        layoutManager = LinearLayoutManager(context)

            val customList =
                    if (statementListLimitation != null && statementList.size > 5)
                        // dropLast removes the last statementListLimitation entries; callers pass
                        // size - 5, leaving exactly five.
                        statementList.dropLast(statementListLimitation)
                    else statementList

            adapter = DailyUsageAdapter(customList, context, isClickable)

    }

    /**
     * When expanded is true, the full list is shown with clickable items and the label switches to
     * the expand text; otherwise the list goes back to five entries and the label to the collapse
     * text.
     */
    private fun toggleExpanded(it: View) {
        if (expanded) {
            this.expanded = false
            // A null limitation skips dropLast, so all stored entries are shown.
            this.recyclerView().setAdapterList(dailyUsages, null, isClickable = true)
            this.titleView().text = getString(R.string.lis_redesign_expand)
            this.baseLayout().contentDescription = getString(R.string.lis_redesign_expand)
            return
        }

        this.expanded = true
        this.recyclerView().setAdapterList(dailyUsages, dailyUsages.size - 5)
        this.titleView().text = getString(R.string.lis_redesign_collapse)
        this.baseLayout().contentDescription = getString(R.string.lis_redesign_collapse)
    }

    override fun pageName(): String = ""

    override fun gaScreenName(): String = ""

    companion object {
        // Tables used to decode the obfuscated string constants
        private lateinit var cipherKey: IntArray
        private lateinit var charTable: CharArray

        /**
         * Fills the tables when the companion is first initialised, before either decode routine
         * can read them.
         */
        init {
            initTables()
        }

        private fun initTables() {
            cipherKey = intArrayOf()
            charTable = charArrayOf()
        }

        // Decodes pairs of ints into four chars per step with the block cipher
        private fun decodeBlocks(data: IntArray, length: Int): String {
            // Each int carries two chars, the high 16 bits and the low 16 bits, so a pair of ints
            // fills the four-char block.
            val block = CharArray(4)
            val result = CharArray(data.size shl 1)
            // The key is cloned so the cipher's work on it leaves the shared cipherKey unchanged
            // for later calls.
            val key = cipherKey.clone()
            var index = 0
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                val next = index + 1
                // Reads data[index + 1], so data must hold an even number of ints.
                block[2] = (data[next] shr 16).toChar()
                block[3] = data[next].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                index += 2
            }
            // The result holds two chars per int and is cut to the requested length.
            return String(result, 0, length)
        }

        // Decodes a slice of the char table: params holds offset, length, shift and rotation
        private fun decodeChars(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(charTable, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    if (flags[i].toInt() == 1) {
                        // Each char becomes twice its table value plus the flag bit minus the
                        // previous decoded char; for example 50 with flag 1 after 40 gives 100 + 1
                        // - 40 = 61.
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation: with length 5 and rotation 2, split is 3 and the order
                // abcde becomes cdeab.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = chars[length - i - 1]
                }
                chars = reversed
            }
            // The shift is applied last, after rotation and reversal, by subtracting it from every
            // char.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = chars[i] - params[2]
                }
            }
            return String(chars)
        }
    }
}
