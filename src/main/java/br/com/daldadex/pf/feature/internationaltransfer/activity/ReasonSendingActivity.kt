/*
 * Shows the reasons a customer can pick for an international transfer and hands the chosen one
 * back to the calling screen. The activity registers an observer on the view model's reason state
 * and then asks the view model to load reasons for the session customer's code. On success it
 * merges all groups, puts the first three reasons in the main list and the rest in a second list
 * that stays hidden until the user expands it. Tapping any reason returns it as a Parcelable extra
 * with RESULT_OK and closes the screen. Companion helpers turn the given char and byte arrays into
 * the strings used as the load argument and the result extra key.
 */
package br.com.daldadex.pf.feature.internationaltransfer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.com.daldadex.pf.feature.BaseBarsActivity
import br.com.daldadex.pf.feature.internationaltransfer.model.InterTransferReason
import br.com.daldadex.pf.ui.view.custom.ProgressBarView
import common.AccessibilityHelper
import support.ViewListeners
import support.PairCipher
import androidx.recyclerview.widget.DividerItemDecoration
import common.ReasonAdapter
import common.ReasonGroup
import common.ReasonSendingViewModel
import common.ReasonsResponse
import androidx.core.content.ContextCompat
import common.ResultState
import common.ScreenConfig
import common.bindView
import common.ViewModelLocator
import common.ViewModelScopeOwner
import br.com.daldadex.pf.R

class ReasonSendingActivity :
    BaseBarsActivity(),
    ReasonAdapter.ReasonCustomOnclick {

    /**
     * Resolved on first access with no locking (LazyThreadSafetyMode.NONE), so it should only be
     * touched from the main thread.
     */
    private val viewModel: ReasonSendingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLocator.resolve(
            this,
            null,
            { ViewModelScopeOwner.of(this) },
            ReasonSendingViewModel::class,
            null
        )
    }

    private val titleText: TextView by bindView(R.id.reason_sending_activity_bind_5)
    private val secondaryTitleText: TextView by bindView(R.id.reason_sending_activity_bind_6)
    private val otherReasonsList: RecyclerView by bindView(R.id.reason_sending_activity_bind_9)
    private val mainReasonsList: RecyclerView by bindView(R.id.reason_sending_activity_bind_7)
    private val showMoreButton: Button by bindView(R.id.reason_sending_activity_bind_2)
    private val showLessButton: Button by bindView(R.id.reason_sending_activity_bind)
    private val rootLayout: FrameLayout by bindView(R.id.reason_sending_activity_bind_4)
    private val indicator: ConstraintLayout by bindView(R.id.reason_sending_activity_bind_8)
    private val progressBar: ProgressBarView by bindView(R.id.reason_sending_activity_bind_3)

    /**
     * Both lists are assigned only in splitReasons; setupLists reads them, so it must run after
     * splitReasons or it throws UninitializedPropertyAccessException.
     */
    private lateinit var reasons: List<InterTransferReason>
    private lateinit var filteredReasons: List<InterTransferReason>

    private var reasonsAdapter: ArrayAdapter<InterTransferReason>? = null
    private var filteredAdapter: ArrayAdapter<InterTransferReason>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_reason_sending)
        super.onCreate(savedInstanceState)

        setupScreen()
    }

    /**
     * The observer is registered before loadReasons so the result of this load reaches
     * showReasons; click listeners are attached after the request.
     */
    fun setupScreen() {
        ScreenConfig.configure(this, false)
        observeReasons()

        val customerCode: String = appSession().customer().code()
        viewModel.loadReasons(
            decodePairs(
                charArrayOf(
                ), 5 - KeyEvent.keyCodeFromString("")
            ).intern(), customerCode
        )

        setupClickListeners()
        // When accessibility is on, focus goes to the title so a screen reader starts there.
        if (AccessibilityHelper.isEnabled(baseContext)) {
            AccessibilityHelper.requestFocus(titleText)
        }
    }

    private fun observeReasons() {
        // Only a Success state is handled; any other state leaves the progress bar and views as
        // they are.
        viewModel.reasonsState().observe(this) { state ->
            if (state is ResultState.Success) {
                progressBar.visibility = View.GONE
                indicator.visibility = View.VISIBLE
                // The background and indicator change only once data has arrived.
                rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.amount_formatter_color))
                showReasons(state.data())
            }
        }
    }

    private fun setupClickListeners() {
        ViewListeners.setOnClickListener(showMoreButton) {
            showAllReasons()
        }

        ViewListeners.setOnClickListener(showLessButton) {
            indicatorVisibility()
        }
    }

    /**
     * Collapses back to the first three reasons and the show-more button, undoing showAllReasons.
     */
    private fun indicatorVisibility() {
        secondaryTitleText.visibility = View.GONE
        showMoreButton.visibility = View.VISIBLE
        otherReasonsList.visibility = View.GONE
        showLessButton.visibility = View.GONE
        if (AccessibilityHelper.isEnabled(baseContext)) {
            AccessibilityHelper.requestFocus(titleText)
        }
    }

    private fun showAllReasons() {
        showMoreButton.visibility = View.GONE
        secondaryTitleText.visibility = View.VISIBLE
        otherReasonsList.visibility = View.VISIBLE
        showLessButton.visibility = View.VISIBLE
        if (AccessibilityHelper.isEnabled(baseContext)) {
            // Focus moves to the newly shown section title so a screen reader announces the
            // expanded list.
            AccessibilityHelper.requestFocus(secondaryTitleText)
        }
    }

    private fun setupLists() {
        // Orientation 1 is DividerItemDecoration.VERTICAL; the same decoration instance is added
        // to both lists, and the !! below throws if the drawable resource cannot be loaded.
        val divider = DividerItemDecoration(baseContext, 1)
        val dividerDrawable = ContextCompat.getDrawable(baseContext, R.drawable.reason_sending_activity_divider_drawable)
        divider.setDrawable(dividerDrawable!!)

        val firstReason = reasons

        // The activity is passed both as context and as the click callback, so taps in either list
        // reach onReasonClick.
        val rv1Adapter = ReasonAdapter(this, firstReason, this)
        mainReasonsList.apply {
            adapter = rv1Adapter
            addItemDecoration(divider)
            // One span in vertical orientation makes a plain single-column list.
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        }

        val secondReason = filteredReasons

        val rv2Adapter = ReasonAdapter(this, secondReason, this)
        otherReasonsList.apply {
            adapter = rv2Adapter
            addItemDecoration(divider)
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    /**
     * Order matters: splitReasons fills the lists that setupLists then hands to the adapters.
     */
    private fun showReasons(internationalTransferAdapterEvent: ReasonsResponse) {
        hideLoading()
        splitReasons(internationalTransferAdapterEvent)

        setupLists()
        fillAdapters()
    }

    private fun fillAdapters() {
        reasonsAdapter?.clear()
        filteredAdapter?.clear()
        reasonsAdapter?.addAll(reasons)
        filteredAdapter?.addAll(filteredReasons)
    }

    // The first three reasons are shown up front, the rest only after expanding.
    private fun splitReasons(internationalTransferAdapterEvent: ReasonsResponse) {
        // Example: groups with 2 and 4 reasons give a list of 6; the first 3 go to reasons and the
        // last 3 to filteredReasons. With only 2 in total, reasons holds both and filteredReasons
        // is empty. The cast throws ClassCastException for any group that is not a ReasonGroup.
        val list = mutableListOf<InterTransferReason>()
        internationalTransferAdapterEvent.groups()
            .map { it as ReasonGroup }
            .forEach {
                list.addAll(it.reasons())
            }
        reasons = list.take(3)

        val listTotal = list.size
        // coerceAtLeast keeps the count from going negative when there are fewer than three
        // reasons, since takeLast rejects a negative count with IllegalArgumentException.
        filteredReasons = list.takeLast((listTotal - 3).coerceAtLeast(0))
    }

    override fun onReasonClick(data: InterTransferReason) {
        // Inside apply, this is the new Intent, so it is the intent passed to setResult; finish
        // then closes the activity. The cast throws if the reason is not Parcelable.
        Intent().apply {
            putExtra(decodeTable(
                byteArrayOf(
                ), reverse = true, intArrayOf(
                )
            ).intern(), data as Parcelable)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    /**
     * No extra items are added to the bars for this screen.
     */
    override fun extraItems(): List<String> = mutableListOf<String>()

    override fun headerText(): CharSequence {
        return getString(R.string.reason_sending_activity_string)
    }

    /**
     * Returns null, so no screen name is given for this screen.
     */
    override fun gaScreenName(): String? {
        return null
    }

    companion object {

        // Keys for the char pair cipher, in the order it takes them.
        private var firstKey: Char = '\u6fcb'
        private var secondKey: Char = '\uc9f5'
        private var thirdKey: Char = '\ua2b1'
        private var fourthKey: Char = '\u43a3'

        /**
         * Shared source that decodeTable slices with the offset and length from its layout.
         */
        private var encodedChars: CharArray = charArrayOf()

        // Decodes an obfuscated string two chars at a time and cuts it to the given length.
        private fun decodePairs(encoded: CharArray, length: Int): String {
            // Reads the input two chars at a time, so an odd-sized array throws on the last pair;
            // length must not exceed the array size. Example: 6 chars decoded with length 5 drop
            // the final char.
            val stringBuffer = CharArray(encoded.size)
            var index = 0
            val i = CharArray(2)
            while (index < encoded.size) {
                i[0] = encoded[index]
                i[1] = encoded[index + 1]
                PairCipher.decrypt(i, firstKey, secondKey, thirdKey, fourthKey)
                stringBuffer[index] = i[0]
                stringBuffer[index + 1] = i[1]
                index += 2
            }
            return String(stringBuffer, 0, length)
        }

        // Decodes a slice of encodedChars: layout holds offset, length, shift and rotation.
        private fun decodeTable(
            bits: ByteArray?,
            reverse: Boolean,
            layout: IntArray
        ): String {
            val source = encodedChars

            // layout needs at least four entries, and offset plus length must lie inside
            // encodedChars or arraycopy throws.
            val offset = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var str =
                CharArray(length)
            System.arraycopy(source, offset, str, 0, length)

            // The steps run in a fixed order: bits first, then rotation, then reversal, then
            // shift.
            bits?.let {
                val decoded = CharArray(length)
                var c: Char = 0.toChar()
                var index = 0
                while (index < length) {
                    if (it[index] == 1.toByte()) {
                        // Each char becomes twice its stored value plus its bit minus the previous
                        // decoded char, starting from 0. Example: stored 65 with bit 1 gives 131;
                        // next stored 66 with bit 0 gives 132 − 131 = 1.
                        decoded[index] = ((str[index].toInt() shl 1) + 1 - c.toInt()).toChar()
                    } else {
                        decoded[index] = ((str[index].toInt() shl 1) - c.toInt()).toChar()
                    }
                    c = decoded[index]
                    index++
                }
                str = decoded
            }

            // Rotates left by rotation places, which must not exceed length. Example: length 5,
            // rotation 2 turns "abcde" into "cdeab".
            if (rotation > 0) {
                val rotated = CharArray(length)
                System.arraycopy(str, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, str, length - rotation, rotation)
                System.arraycopy(rotated, rotation, str, 0, length - rotation)
            }

            if (reverse) {
                val reversed = CharArray(length)
                var i: Int
                var i2: Int = length
                while (true) {
                    i2--
                    if (i2 < 0) {
                        break
                    }
                    // i runs from 1 up to length, so reversed[length − 1 − i2] takes str[i2],
                    // giving the chars in reverse order.
                    i = reversed.size - i2
                    reversed[i - 1] = str[i2]
                }
                str = reversed
            }

            if (shift > 0) {
                for (index in 0 until length) {
                    // Subtracts the shift from every char; example: 'd' (100) with shift 3 becomes
                    // 'a' (97).
                    str[index] = (str[index].toInt() - layout[2]).toChar()
                }
            }

            return String(str)
        }
    }
}
