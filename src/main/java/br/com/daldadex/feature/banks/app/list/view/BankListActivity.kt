/*
 * Shows a searchable list of banks and reacts to a view model that loads and filters it. onCreate
 * binds the views, wires the search field, the clear icon and the list adapter, and sends two
 * requests to bankViewModel. It then observes an event stream that opens an error dialog or the
 * not-found panel. Data() observes a second stream of list, count and visibility states. Because
 * bankViewModel is lateinit and is assigned only in GradientCard0(), that method must run before
 * onCreate reaches asInterface(). A broadcast with action "ModuleBankList_finish_activity"
 * triggers PasswordRecoveryTheme().
 */
package br.com.daldadex.feature.banks.app.list.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.feature.banks.app.list.model.BankItemModel
import br.com.daldadex.feature.banks.commons.model.BanksUser
import br.com.daldadex.feature.banks.commons.model.FilterModel
import br.com.daldadex.feature.banks.commons.view.BaseBanksActivity

import com.facebook.shimmer.ShimmerFrameLayout
import com.daldadex.sdk.android.voxel.component.widget.ItauCustomTextInput
import com.daldadex.sdk.android.voxel.component.widget.ItauSearchNotFoundView
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar

import java.util.ArrayList

import o.AudioAttributesCompatParcelizer
import o.AudioAttributesImpl
import o.AudioAttributesImplApi21
import o.AudioAttributesImplApi21Parcelizer
import o.AudioAttributesImplBase
import androidx.lifecycle.ViewModelProvider
import o.MultiDexApplication
import o.ViewListeners
import o.getEntryCount
import o.getLabelPaint
import o.getLayoutDirection
import o.getPaintHighlight
import o.getValueTypeface
import o.isAbandoned
import o.observeForever
import o.onActivityPostResumed

internal class BankListActivity : BaseBanksActivity() {

    /**
     * Assigned only by GradientCard0() through ViewModelProvider. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bankViewModel: AudioAttributesImplBase
    /**
     * Created in CardSelected() and fed by both list-state handlers through CardSelected(list).
     */
    private lateinit var bankAdapter: AudioAttributesCompatParcelizer

    private lateinit var textLabel: AppCompatTextView
    private lateinit var textFooter: AppCompatTextView
    private lateinit var toolbar: ItauCustomToolbar
    private lateinit var shimmerView: ShimmerFrameLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var scrollView: NestedScrollView
    private lateinit var searchView: ItauCustomTextInput
    private lateinit var searchNotFound: ItauSearchNotFoundView

    private val phonesCallback = object : AudioAttributesImplApi21() {
        override fun GradientDnsDTO(bank: BankItemModel) {
            MultiDexApplication.GradientCard0.Data()?.GradientCard1(this@BankListActivity)
            MultiDexApplication.GradientCard0.GradientCard0()?.Data(bank)
        }
    }

    /**
     * Passed to the backend error dialog built in values(). Data() closes the screen,
     * GradientCard1() does nothing, and GradientCard0() re-sends the asInterface() request as a
     * retry.
     */
    private val finishCallback = object : getEntryCount {
        override fun Data() {
            this@BankListActivity.finish()
        }

        override fun GradientCard1() { /*Do nothing*/ }

        override fun GradientCard0() {
            this@BankListActivity.asInterface()
        }
    }

    /**
     * The action check keeps any other intent delivered to this receiver from triggering
     * PasswordRecoveryTheme().
     */
    private val finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == "ModuleBankList_finish_activity") {
                this@BankListActivity.PasswordRecoveryTheme()
            }
        }
    }

    /**
     * Hands bankViewModel out under the type getLayoutDirection, so AudioAttributesImplBase must
     * be a subtype of it.
     */
    override fun GradientCard1(): getLayoutDirection = setTextAccentColor()

    /**
     * Order matters here. setContentView must come before CardSelected(), which calls
     * findViewById, and textLabel must be bound before setDefaultImpl() passes it on. The two
     * view-model requests are sent before onTransact() starts observing, and the receiver is
     * registered last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(isAbandoned.GradientDnsDTO.module_banks_activity_banks)
        CardSelected()
        setDefaultImpl()
        asInterface()
        passFilterToViewModel()
        onTransact()
        registerReceiver(finishReceiver, IntentFilter("ModuleBankList_finish_activity"))
    }

    /**
     * Runs nothing when the intent has no extras. Both keys come from the companion decoder, which
     * differs only in its reverse flag. The `as` casts throw if a stored value is missing or has
     * another type.
     */
    override fun GradientDnsDTO() {
        intent.extras?.run {
            GradientCard0(get(BankListActivity.GradientDnsDTO(byteArrayOf(), false, intArrayOf()).intern()) as FilterModel)
            CardSelected(get(BankListActivity.GradientDnsDTO(byteArrayOf(), true, intArrayOf()).intern()) as BanksUser)
        }
    }

    /**
     * Passes the activity and a fresh RecoveryActivity() value to a MultiDexApplication entry,
     * skipped when that entry is null.
     */
    override fun Phones() {
        MultiDexApplication.GradientCard0.Data()?.GradientDnsDTO(this, RecoveryActivity())
    }

    private fun setDefaultImpl() {
        observeForever.Data(textLabel)
    }

    fun setTextAccentColor(): AudioAttributesImplBase = bankViewModel

    override fun PasswordRecovery(): ShimmerFrameLayout = shimmerView

    /**
     * Also used by finishCallback to repeat the same request after a backend error.
     */
    private fun asInterface() {
        bankViewModel.CardSelected(NotLoggedActivity())
    }

    private fun passFilterToViewModel() {
        bankViewModel.GradientDnsDTO(NotLoggedActivity())
    }

    private fun RemoteActionCompatParcelizer() {
        toolbar = findViewById(isAbandoned.GradientCard0.activity_banks_custom_toolbar)
        toolbar.Data(NotLoggedActivity().GradientCard0(), RecoveryActivity().Data())
        toolbar.setSubtitleContentDescription(NotLoggedActivity().GradientCard0())

        toolbar.CardSelected().setNavigationOnClickListener {
            finish()
        }
        setSupportActionBar(toolbar.CardSelected())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Binds every view, so it requires the content view to be set already. The adapter is created
     * and given phonesCallback before it is attached to the RecyclerView.
     */
    fun CardSelected() {
        RemoteActionCompatParcelizer()

        shimmerView = findViewById(isAbandoned.GradientCard0.activity_banks_shimmer)
        scrollView = findViewById(isAbandoned.GradientCard0.activity_banks_scroll_view)
        textFooter = findViewById(isAbandoned.GradientCard0.activity_banks_footer)
        textLabel = findViewById(isAbandoned.GradientCard0.activity_banks_label)
        searchNotFound = findViewById(isAbandoned.GradientCard0.activity_banks_search_not_found)
        searchView = findViewById(isAbandoned.GradientCard0.activity_search_data)
        searchView.setOnChangeListener(object : getLabelPaint {

            override fun onTextChanged(value: String) {
                // Each text change is forwarded as-is, so filtering happens on every keystroke.
                bankViewModel.CardSelected(value)
            }

        })
        ViewListeners.setOnFocusChangeListener(searchView.getEditText()) { _, hasFocus ->
            if (hasFocus) {
                // Only gaining focus notifies the entry. Losing focus does nothing.
                MultiDexApplication.GradientCard0.Data()?.GradientCard0(this)
            }
        }
        searchView.setOnClickIcon(object : getPaintHighlight {

            override fun GradientDnsDTO(view: View) {
                // Sends an empty query, which the view model receives exactly as if the user had
                // deleted the text.
                bankViewModel.CardSelected("")
                observeForever.GradientCard1(searchView.getEditText())
            }
        })

        bankAdapter = AudioAttributesCompatParcelizer(this@BankListActivity)
        bankAdapter.GradientCard1(phonesCallback)
        recyclerView = findViewById(isAbandoned.GradientCard0.activity_banks_recycler_view)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BankListActivity)
            adapter = bankAdapter
        }
    }

    override fun GradientCard0() {
        // ViewModelProvider returns the same instance to this activity across configuration
        // changes. AudioAttributesImplApi21Parcelizer builds it the first time.
        bankViewModel = ViewModelProvider(this@BankListActivity, AudioAttributesImplApi21Parcelizer())
                .get(AudioAttributesImplBase::class.java)
    }

    /**
     * Observed with the activity as lifecycle owner, so states stop arriving once it is destroyed.
     * CardSelected shows the full list, GradientCard1 updates the hint count, and Data updates the
     * recycler's accessibility text. PasswordRecovery and GradientCard0 change the search view's
     * visibility, and Update shows a filtered list.
     */
    override fun Data() {
        bankViewModel.GradientDnsDTO().observe(this@BankListActivity) {
            when (it) {
                is AudioAttributesImpl.GradientDnsDTO.CardSelected -> {
                    GradientCard1(it.Data())
                }
                is AudioAttributesImpl.GradientDnsDTO.GradientCard1 -> {
                    GradientDnsDTO(it.GradientDnsDTO())
                }
                is AudioAttributesImpl.GradientDnsDTO.Data -> {
                    CardSelected(it.GradientCard1())
                }
                is AudioAttributesImpl.GradientDnsDTO.PasswordRecovery -> {
                    getInterfaceDescriptor()
                }
                is AudioAttributesImpl.GradientDnsDTO.GradientCard0 -> {
                    hideSearchView()
                }
                is AudioAttributesImpl.GradientDnsDTO.Update -> {
                    GradientDnsDTO(it.GradientCard1())
                }
            }
        }
    }

    override fun hideSubtitle() {
        super.hideSubtitle()
        // Clearing the subtitle text keeps the custom toolbar in step with the base class state.
        toolbar.setCustomAppBarSubtitle("")
    }

    override fun showSubtitle() {
        super.showSubtitle()
        toolbar.setCustomAppBarSubtitle(NotLoggedActivity().GradientCard0())
    }

    /**
     * Builds the accessibility text for the list. With size 0 it joins the not-found description,
     * the current query and the not-found title, separated by spaces. Any other size, for example
     * 12, uses the search hint string formatted with 12.
     */
    private fun CardSelected(size: Int) {
        when {
            size == 0 -> {
                val contentDescription = "${getString(isAbandoned.GradientCard1.module_bank_list_search_not_found_description)} ${searchView.getText()} " +
                        getString(isAbandoned.GradientCard1.module_bank_list_search_not_found_title)
                observeForever.Data(recyclerView, contentDescription)
            }
            else -> observeForever.Data(
                recyclerView,
                getString(isAbandoned.GradientCard1.module_bank_list_input_text_search_hint, size)
            )
        }
    }

    /**
     * Shows the not-found panel. It applies to the footer and the list the same
     * onActivityPostResumed.CardSelected call that hideSearchView uses, then fills the panel's
     * description with the current query.
     */
    private fun getDefaultImpl() {
        onActivityPostResumed.CardSelected(textFooter)
        onActivityPostResumed.CardSelected(recyclerView)
        // Search not found
        searchNotFound.show()
        searchNotFound.setHeader(isAbandoned.GradientCard1.module_bank_list_search_not_found_title)
        searchNotFound.setDescription(
            isAbandoned.GradientCard1.module_bank_list_search_not_found_description,
            searchView.getText()
        )
    }

    /**
     * Keeps the hint in step with the count the view model reports, for example 12 formatted into
     * the hint string.
     */
    private fun GradientDnsDTO(size: Int) {
        searchView.getEditText().hint = getString(isAbandoned.GradientCard1.module_bank_list_input_text_search_hint, size)
    }

    /**
     * Filtered results: applies to the recycler the opposite call from getDefaultImpl, leaves the
     * footer under CardSelected, and hides the not-found panel.
     */
    private fun GradientDnsDTO(list: ArrayList<BankItemModel>) {
        bankAdapter.CardSelected(list)
        onActivityPostResumed.CardSelected(textFooter)
        onActivityPostResumed.GradientCard1(recyclerView)
        searchNotFound.hide()
    }

    /**
     * Full list: unlike the filtered path, it also applies GradientCard1 to the footer and the
     * scroll view before giving the list to the adapter.
     */
    private fun GradientCard1(list: ArrayList<BankItemModel>) {
        searchNotFound.hide()
        onActivityPostResumed.GradientCard1(textFooter)
        onActivityPostResumed.GradientCard1(recyclerView)
        onActivityPostResumed.GradientCard1(scrollView)
        bankAdapter.CardSelected(list)
    }

    /**
     * Builds the backend error dialog with finishCallback, setting description, title, retry
     * button text and two flags before the final Data() call. Afterwards it reports the error to a
     * MultiDexApplication entry, skipped when that entry is null.
     */
    fun values() {
        getValueTypeface.GradientCard0(this, RecoveryActivity().Data(), finishCallback)
            .GradientCard1(getString(isAbandoned.GradientCard1.module_bank_backend_error_description))
            .Data(getString(isAbandoned.GradientCard1.module_bank_backend_error_title))
            .CardSelected(getString(isAbandoned.GradientCard1.module_bank_backend_error_button_try_again))
            .CardSelected(true)
            .Data(false)
            .Data()
        MultiDexApplication.GradientCard0.Data()?.Data(this, RecoveryActivity())
    }

    private fun getInterfaceDescriptor() {
        onActivityPostResumed.GradientCard1(searchView)
    }

    private fun hideSearchView() {
        onActivityPostResumed.CardSelected(searchView)
    }

    /**
     * Notifies a MultiDexApplication entry before closing. finish() runs even when the entry is
     * null.
     */
    override fun BaseActivity() {
        MultiDexApplication.GradientCard0.Data()?.GradientDnsDTO(this)
        finish()
    }

    /**
     * Event stream: GradientCard0 opens the error dialog, CardSelected shows the not-found panel,
     * and GradientDnsDTO calls the inherited INotificationSideChannel().
     */
    private fun onTransact() {
        bankViewModel.Data().observe(this@BankListActivity) {
            when (it) {
                is AudioAttributesImpl.GradientCard1.GradientCard0 -> {
                    values()
                }
                is AudioAttributesImpl.GradientCard1.CardSelected -> {
                    getDefaultImpl()
                }
                is AudioAttributesImpl.GradientCard1.GradientDnsDTO -> {
                    INotificationSideChannel()
                }
            }
        }
    }

    companion object {

        private val PasswordRecoveryOfflineParameters = charArrayOf()

        // Decodes a string stored in the character table.
        private fun GradientDnsDTO(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params must hold at least four values. offset and length must fit inside the
            // character table, or System.arraycopy throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(PasswordRecoveryOfflineParameters, offset, chars, 0, length)
            // When bits is given, each output code is twice the stored code minus the previous
            // output code, plus one where bits holds 1. For example, stored 50 with previous 0 and
            // bit 1 gives 101; stored 60 with bit 0 then gives 120 - 101 = 19. bits needs at least
            // length entries.
            if (bits != null) {
                val decoded = CharArray(length)
                var previous = 0
                for (index in 0 until length) {
                    decoded[index] = if (bits[index] == 1.toByte()) {
                        ((chars[index].code shl 1) + 1 - previous).toChar()
                    } else {
                        ((chars[index].code shl 1) - previous).toChar()
                    }
                    previous = decoded[index].code
                }
                chars = decoded
            }
            // Moves the first rotation chars to the end, so "abcde" with rotation 2 becomes
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }
            // Reversal runs after rotation, so swapping these two steps would change the result.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = chars[length - index - 1]
                }
                chars = reversed
            }
            // Subtracts shift from every code, so 70 with shift 3 becomes 67.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
