/*
 * Shows the detail screen for a Pix return linked to an original transaction. Callers build the
 * launching Intent with createIntent, which stores the statement id and debit flag. onStart reads
 * these back, sets up the shimmer placeholder and the view model, observes its events and asks it
 * to load. A Loading event starts the shimmer, Success binds the texts, places a PixDetailFragment
 * and stops the shimmer, and Finish closes the screen.
 */
package br.com.daldadex.opbtimeline.features.details.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.opbtimeline.R
import br.com.daldadex.opbtimeline.features.details.model.OpBDetailPixModel
import br.com.daldadex.opbtimeline.infraestructure.customviews.OpBButtonIconView
import support.AccessibilityHelper
import support.DetailPixEvent
import support.KeyMixer
import support.OpBDetailPixViewModel
import support.OpBDetailPixViewModelFactory
import support.PixDetailFragment
import o.ShimmerDialogController
import o.StatusTextColor

class OpBDetailPixReturnOriginalActivity : AppCompatActivity() {

    companion object {
        /**
         * createIntent writes these extras keys and readStatementId reads them, so both sides must
         * use the same keys.
         */
        private const val KEY_REQUEST_STATEMENT = "statementPixIdReceived"
        private const val KEY_REQUEST_IS_DEBIT = "isDebitReceived"
        private var counterB = 0
        private var counterC = 1
        private var counterA = 0
        private var keyChar = '\u0000'
        private var keyLong = -8580046375491994896L
        /**
         * Puts the statement id and debit flag under the keys that readStatementId reads.
         */
        fun createIntent(context: Context, statementPixId: String, isDebit: Boolean): Intent {
            var counterc = counterB
            var counterb = counterC
            run {
                counterc += 71
                counterb = counterc % 128
            }
            counterC = counterb
            val intent = Intent(context, OpBDetailPixReturnOriginalActivity::class.java).apply {
                putExtra(KEY_REQUEST_STATEMENT, statementPixId)
                putExtra(KEY_REQUEST_IS_DEBIT, isDebit)
            }
            return intent
        }

        private fun decrypt(
            text: CharArray,
            salt1: CharArray,
            textKey: Char,
            keyLength: Int,
            salt2: CharArray
        ): String {
            var counterb = counterB
            var counterc = counterC
            run {
                counterb += 63
                counterc = counterb % 128
            }
            counterC = counterc

            val salt1 = salt1.clone()
            val salt2 = salt2.clone()
            salt1[0] = (salt1[0].code xor textKey.code).toChar()
            salt2[2] = salt2[2] + keyLength

            val oText = CharArray(text.size)
            var counterd = counterC
            var counterb2 = counterB
            run {
                counterd += 95
                counterb2 = counterd % 128
            }
            counterB = counterb2
            for (i in text.indices) {
                KeyMixer.mixKeys(salt1, salt2, i)
                oText[i] = (text[i].code.toLong()
                    .xor(salt1[(i + 3) % 4].code.toLong())
                    .xor(keyLong)
                    .xor(counterA.toLong())
                        xor keyChar.code.toLong()).toInt().toChar()
            }
            return String(oText)
        }
    }

    /**
     * These view properties call findViewById on each access, so they resolve only after
     * setContentView in onCreate.
     */
    private val closeBtn: OpBButtonIconView
        get() = findViewById(R.id.return_detail_close_button)

    private val dataOfEvent: TextView
        get() = findViewById(R.id.tml_return_data_text)

    private val originalTransactionTitle: TextView
        get() = findViewById(R.id.original_tranaction_title)

    private val originalReturnDes: TextView
        get() = findViewById(R.id.tml_return_original_desc)

    private val textValueSymbol: TextView
        get() = findViewById(R.id.tv_release_value_simbol)

    private val textValue: TextView
        get() = findViewById(R.id.tv_release_value)

    private val textValueContainer: ConstraintLayout
        get() = findViewById(R.id.tv_release_value_container)

    /**
     * Assigned in initShimmer during onStart, before observeEvents registers, so handleEvent finds
     * it set when a Loading event arrives.
     */
    private lateinit var shimmerPlaceholderManager: ShimmerDialogController
    private var statementPixId: String? = null
    private lateinit var detailPixViewModel: OpBDetailPixViewModel
    /**
     * Defaults to false when the extra is absent. It selects the debit or credit styling in
     * bindTexts and is passed to both the view model and the fragment.
     */
    private var isDebit: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.tml_opb_detail_pix_return_original_activity)
        // This enter animation pairs with the one in finish, so the screen slides in at the top
        // and back out there.
        overridePendingTransition(R.anim.tml_slide_in_top, R.anim.tml_static_anim)

        AccessibilityHelper.setButtonRole(closeBtn)
        AccessibilityHelper.setHeading(originalTransactionTitle)
    }

    /**
     * The exit transition is set after super.finish so it replaces the default close animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.tml_static_anim, R.anim.tml_slide_from_top)
    }

    /**
     * Order matters here: the extras must be read before load uses them, and the shimmer and view
     * model must exist before observeEvents can deliver events. Because this runs on every start,
     * the detail reloads each time the screen becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        setTextAccentColor()
        readStatementId()
        initShimmer()
        initViewModel()
        observeEvents()
        detailPixViewModel.load(statementPixId.toString(), isDebit)
    }

    private fun readStatementId() {
        val passedIntent = intent
        statementPixId = passedIntent.getStringExtra(KEY_REQUEST_STATEMENT)
        isDebit = passedIntent.getBooleanExtra(KEY_REQUEST_IS_DEBIT, false)
    }

    private fun initViewModel() {
        val factory = OpBDetailPixViewModelFactory(application)
        // ViewModelProvider keeps the same view model instance for this activity across
        // configuration changes.
        detailPixViewModel = ViewModelProvider(this, factory).get(OpBDetailPixViewModel::class.java)
    }

    private fun observeEvents() {
        // The observer is tied to this activity's lifecycle, so events are delivered only while it
        // is at least started.
        detailPixViewModel.events.observe(this) {
            handleEvent(it)
        }
    }

    /**
     * Any other event type, and null, matches no branch, so nothing happens.
     */
    private fun handleEvent(it: DetailPixEvent?) {
        when (it) {
            is DetailPixEvent.Loading -> shimmerPlaceholderManager.start()
            is DetailPixEvent.Success -> {
                showDetail(it.model)
            }
            is DetailPixEvent.Finish -> {
                finish()
            }
        }
    }

    private fun initShimmer() {
        // start and stop on this controller are called from handleEvent and showDetail.
        shimmerPlaceholderManager = ShimmerDialogController(
            supportFragmentManager,
            br.com.daldadex.opbtimeline.R.layout.tml_filter_fragment_credit_card_details_shimmer_header_manager
        )
    }

    private fun setTextAccentColor() {
        // The close button goes through onBackPressed, which ends in finish and its slide-out
        // transition.
        closeBtn.setTextColor(StatusTextColor.textColor(this))
        closeBtn.setOnClickListener { onBackPressed() }
    }

    /**
     * The shimmer stops only after the texts and the fragment are in place, so the placeholder
     * covers the screen until the content is ready.
     */
    private fun showDetail(model: OpBDetailPixModel) {
        bindTexts(model)
        showDetailFragment(model)
        shimmerPlaceholderManager.stop()
    }

    private fun bindTexts(model: OpBDetailPixModel) {
        with(model) {
            originalReturnDes.text = returnDescription
            textValue.text = getAmount()
            dataOfEvent.text = getEventDate()
            // A debit gets gray colors, the out-value accessibility text and the debit BRL sign. A
            // credit gets green colors and the in-value text, and its symbol text stays as the
            // layout set it.
            if (isDebit) {
                textValueContainer.contentDescription =
                    getString(R.string.tml_out_statement_value, amountDescription)
                textValue.setTextColor(ContextCompat.getColor(this@OpBDetailPixReturnOriginalActivity, R.color.tml_event_gray))
                textValueSymbol.setTextColor(ContextCompat.getColor(this@OpBDetailPixReturnOriginalActivity, R.color.tml_event_gray))
                textValueSymbol.text = getString(R.string.tml_cash_sign_BRL_debit)
            } else {
                textValueContainer.contentDescription =
                    getString(R.string.tml_in_statement_value, amountDescription)
                textValue.setTextColor(
                    ContextCompat.getColor(
                        this@OpBDetailPixReturnOriginalActivity,
                        R.color.tml_green_account_balance
                    )
                )
                textValueSymbol.setTextColor(
                    ContextCompat.getColor(
                        this@OpBDetailPixReturnOriginalActivity,
                        R.color.tml_green_account_balance
                    )
                )
            }
        }
    }

    private fun showDetailFragment(model: OpBDetailPixModel) {
        // replace swaps out any fragment already in the container, so repeated Success events
        // leave one fragment instead of stacking them.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.pix_detail_account,
                PixDetailFragment.newInstance(
                    statementPixId.toString(),
                    isDebit,
                    model
                )
            ).commit()
    }

}
