package br.com.daldadex.sdk.android.instant.payment.registration.key.features.learnMoreAboutPIX

import android.os.Bundle
import android.widget.ExpandableListAdapter

import br.com.daldadex.sdk.android.instant.core.base.view.BaseActivity
import br.com.daldadex.sdk.android.instant.payment.registration.key.custom.NoScrollExListView

import common.InstructionListAdapter
import common.R
import common.ScreenTracker

/**
 * Shows an expandable list of three question titles, each with one answer text, built from string
 * resources and reported to the screen tracker on creation.
 */
class InstructionOfRegistrationKeyActivity :
    BaseActivity() {

    /**
     * Stays null when the layout has no view with this id, and setupList then builds no adapter.
     */
    private var listView: NoScrollExListView? = null
    /**
     * Holds the same list object that is handed to the adapter as its group titles.
     */
    private var cardSelected: MutableList<String>? = null
    private var expandableAdapter: ExpandableListAdapter? = null

    /**
     * The layout must be set before setupList, because findViewById searches that content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instruction_of_registration_key)
        setupList()
        trackScreen()
    }

    private fun trackScreen() {
        val launchInstruction = ScreenTracker(this)
        // The title comes from the screen configuration, not from toolbarTitle.
        val title: String = getString(screenConfig().titleRes())
        launchInstruction.track(
            decodeString(
                byteArrayOf(),
                false,
                intArrayOf()
            ).intern(), title
        )
    }

    private fun setupList() {
        listView = findViewById(R.id.list_of_instrutions)
        if (listView != null) {
            val parentListHashMap = buildCardMap()
            // The groups follow HashMap iteration order, which need not match the order the titles
            // were added in buildCardMap.
            val parentList = ArrayList(parentListHashMap.keys)
            cardSelected = parentList
            val adapter: ExpandableListAdapter =
                InstructionListAdapter(
                    this,
                    parentList,
                    parentListHashMap
                )
            expandableAdapter = adapter
            listView?.setAdapter(
                adapter
            )
        }
    }

    /**
     * The toolbar shows a back button and hides the close button.
     */
    override fun showCloseButton() = false
    override fun toolbarTitle(): CharSequence =
        getString(R.string.title_btn_onboarding)
    override fun showBackButton() = true

    override fun screenName(): CharSequence =
        decodeString(byteArrayOf(), true, intArrayOf()).intern()

    /**
     * Maps each title to a one-item list with its answer text; if two titles resolve to equal
     * strings, the later entry replaces the earlier one and the list shows fewer groups.
     */
    fun buildCardMap(): HashMap<String, MutableList<String>> {
        val body1 = mutableListOf<String>().apply {
            add(getString(R.string.what_is_key_calim_informations))
        }

        val body2 = mutableListOf<String>().apply {
            add(getString(R.string.what_is_this_keys_portability_informations))
        }

        val body3 = mutableListOf<String>().apply {
            add(getString(R.string.what_is_this_keys_informations))
        }

        val cardMap = HashMap<String, MutableList<String>>()
        val title1: String = getString(R.string.what_is_key_calim)
        cardMap[title1] = body1
        val title2: String = getString(R.string.what_is_key_portability)
        cardMap[title2] = body2
        val title3: String = getString(R.string.what_is_key)
        cardMap[title3] = body3

        return cardMap
    }

    companion object {
        private val encodedChars: CharArray

        init {
            encodedChars = charArrayOf()
        }

        // Decodes a string stored in encodedChars: keys hold offset, length, shift and rotation.
        private fun decodeString(src: ByteArray?, zeroTerminated: Boolean, keys: IntArray): String {
            val key1 = keys[0]
            val key2 = keys[1]
            val key3 = keys[2]
            val cipher = keys[3]
            // Copies key2 characters starting at index key1 of encodedChars.
            var data = CharArray(key2)
            System.arraycopy(encodedChars, key1, data, 0, key2)
            if (src != null) {
                val decoded = CharArray(key2)
                var last = 0
                for (i in 0 until key2) {
                    // Each output code is twice the stored code, plus the src flag, minus the
                    // previous output code: stored 3, flag 1, previous 0 gives 7; then stored 5,
                    // flag 0, previous 7 gives 3.
                    decoded[i] = if (src[i].toInt() == 1) ((data[i].code shl 1) + 1 - last).toChar() else ((data[i].code shl 1) - last).toChar()
                    last = decoded[i].code
                }
                data = decoded
            }
            // Rotates left by cipher places, so "abcde" with cipher 2 becomes "cdeab".
            if (cipher > 0) {
                val src2 = CharArray(key2)
                System.arraycopy(data, 0, src2, 0, key2)
                val diff = key2 - cipher
                System.arraycopy(src2, 0, data, diff, cipher)
                System.arraycopy(src2, cipher, data, 0, diff)
            }
            // The reversal runs after the rotation, so the two steps give different results if
            // their order is swapped.
            if (zeroTerminated) data.reverse()
            // Lowers every character code by key3 as the last step.
            if (key3 > 0) for (i in 0 until key2) data[i] = data[i] - keys[2]
            return String(data)
        }
    }
}
