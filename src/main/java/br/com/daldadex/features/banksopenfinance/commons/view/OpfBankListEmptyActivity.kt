/*
 * Shows a screen with a title, a try-again button and a cancel action, all styled through
 * ViewStyler after the layout is inflated. Try-again opens OpfBankListActivity with the current
 * navigation params attached as a Parcelable extra, then finishes. Cancel and the toolbar
 * navigation icon only finish. The toolbar title and the extra key both come from decrypt in the
 * companion object.
 */
package br.com.daldadex.features.banksopenfinance.commons.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatTextView
import br.com.daldadex.features.banksopenfinance.app.list.view.OpfBankListActivity
import com.daldadex.sdk.android.voxel.component.widget.ItauButton
import com.daldadex.sdk.android.voxel.component.widget.itauToolbar.ItauCustomToolbar
import support.R
import support.ScreenConfig
import support.ViewListeners
import support.ViewStyler
import kotlin.math.sign

class OpfBankListEmptyActivity : BaseOpfActivity() {

    private lateinit var titleView: AppCompatTextView
    private lateinit var toolbar: ItauCustomToolbar
    private lateinit var tryAgainButton: ItauButton
    private lateinit var cancelButton: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_opf_bank_list_empty)
        // Must run before setupListeners, which reads the lateinit button fields and would throw
        // if they were not yet assigned.
        bindViews()
        setupListeners()
    }

    private fun bindViews() {
        setupToolbar()
        tryAgainButton = findViewById(R.id.btn_try_again)
        cancelButton = findViewById(R.id.btn_cancel)
        titleView = findViewById(R.id.title_bank_empty_list)

        ViewStyler.styleTitle(titleView)
        ViewStyler.styleButton(cancelButton)
        ViewStyler.styleButton(tryAgainButton)
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.activity_opf_banks_empty_custom_toolbar)

        // The key depends on the character at index 7 of the package name, so codePointAt throws
        // if the package name is shorter than eight characters.
        toolbar.configure(
            decrypt(charArrayOf(), packageName.codePointAt(7) + 21530).intern(),
            getNavigationParams().getToolbarStyle()
        )
        toolbar.getToolbar().setNavigationOnClickListener {
            closeScreen()
        }

        setSupportActionBar(toolbar.getToolbar())
        // The up arrow is shown while the action bar title is hidden, so the text passed to
        // configure is the only title.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setupListeners() {
        ViewListeners.setOnClickListener(tryAgainButton) {
            openBankList()
        }

        ViewListeners.setOnClickListener(cancelButton) {
            closeScreen()
        }
    }

    private fun closeScreen() {
        finish()
    }

    private fun openBankList() {
        val intent = Intent(this, OpfBankListActivity::class.java).apply {
            putExtra(
                decrypt(charArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().sign + 46446).intern(),
                getNavigationParams() as Parcelable
            )
        }

        startActivity(intent)
        // Finishing after starting the list keeps this screen out of the back stack.
        finish()
    }

    override fun setupObservers() {
    }

    override fun getScreenConfig(): ScreenConfig? = null

    override fun loadData() {
    }

    companion object {
        private const val STRING_KEY = -9142034028240360138L

        // Decodes an encrypted string: each char is XORed with its index times the key and with STRING_KEY.
        private fun decrypt(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                // The Int XOR with index times key is widened to Long, XORed with STRING_KEY, then
                // cut back to Int and Char, so only the low 16 bits survive. At index 0 the
                // product is zero, so key has no effect on the first char.
                result[index] = ((chars[index].code xor index * key).toLong() xor STRING_KEY).toInt().toChar()
            }
            return String(result)
        }
    }
}
