/*
 * Shows the details of one statement element passed in the launching intent. A view model decides
 * which of two fragments to show. When the user leaves, a category change is reported back to a
 * listener. newIntent keeps the listener in a companion field that every instance shares and puts
 * the element in the intent; onCreate reads the element, wires the view model and asks it to load.
 * A Loaded state records the fragment kind and places that fragment in container_detail, which
 * onBackPressed later asks for an updated category.
 */
package br.com.daldadex.opbtimeline.features.details.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.opbtimeline.R
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementElement
import o.CategoryUpdateListener
import o.CreditCardDetailFragment
import support.CreditCardFragment
import support.DetailStatementViewModelFactory
import support.DetailViewState
import support.OpBDetailStatementViewModel
import support.ParameterUtils

class OpBDetailStatementActivity : AppCompatActivity() {

    companion object {
        // Set by newIntent and notified from onBackPressed
        private var listener: CategoryUpdateListener? = null

        fun newIntent(
            context: Context,
            statementElement: OpBStatementElement,
            categoryUpdateListener: CategoryUpdateListener
        ): Intent {
            // The listener lives in the companion object, not in the intent, so a recreated
            // activity still sees it; each newIntent call replaces it for all instances.
            listener = categoryUpdateListener
            val intent = Intent(context, OpBDetailStatementActivity::class.java)
            intent.putExtra("statementElement", statementElement)
            return intent
        }
    }

    private var statementElement: OpBStatementElement? = null
    private var isCardDetail: Boolean = false
    private lateinit var detailStatementViewModel: OpBDetailStatementViewModel
    private lateinit var detailCardFragment: CreditCardDetailFragment
    private lateinit var detailCCFragment: CreditCardFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The element must be read before loadStatement runs and before any fragment is built,
        // since both use the field; it is null if the intent lacks the extra.
        readStatementElement()
        initViewModel()
        // Observing is set up before loadStatement so that the state it produces reaches
        // handleState.
        observeViewModel()
        detailStatementViewModel.loadStatement(statementElement)
        setContentView(R.layout.tml_opb_activity_detail_current_account)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recreation for a configuration change is not finishing, so the listener is kept for
        // the new instance.
        if (isFinishing) listener = null
    }

    override fun onBackPressed() {
        // isCardDetail only turns true in handleState right before detailCardFragment is assigned,
        // so this branch needs no initialization check; the other branch does, because back may be
        // pressed before any Loaded state arrives.
        if (isCardDetail) {
            if (detailCardFragment.statementElement() != null) {
                if (detailCardFragment.categoryUpdate() != null) {
                    listener?.onCategoryUpdated(
                        detailCardFragment.categoryUpdate(),
                        detailCardFragment.statementElement()
                    )
                }
            }
        } else {
            if (::detailCCFragment.isInitialized && detailCCFragment.statementElement() != null) {
                if (detailCCFragment.categoryUpdate() != null) {
                    listener?.onCategoryUpdated(
                        detailCCFragment.categoryUpdate(),
                        detailCCFragment.statementElement()
                    )
                }
            }
        }
        super.onBackPressed()
    }

    private fun readStatementElement() {
        statementElement = intent.getParcelableExtra("statementElement")
    }

    private fun initViewModel() {
        detailStatementViewModel = ViewModelProvider(
            this,
            DetailStatementViewModelFactory(application)
        )[OpBDetailStatementViewModel::class.java]
    }

    private fun observeViewModel() {
        detailStatementViewModel.state.observe(this) {
            handleState(it)
        }
    }

    private fun handleState(state: DetailViewState?) {
        when (state) {
            is DetailViewState.Loaded -> {
                // Kept in a field so onBackPressed knows which fragment to query.
                isCardDetail = state.isCardDetail
                showFragment(state.isCardDetail)
            }
            else -> {}
        }
    }

    private fun showFragment(isCard: Boolean) {
        if (isCard) showCardFragment() else showCreditCardFragment()
    }

    private fun showCreditCardFragment() {
        // If the element, its timeline or its value is null, the safe-call chain yields null and
        // toString passes the text "null" to the fragment.
        detailCCFragment = CreditCardFragment.newInstance(
            statementElement?.financialEventsTimeline()?.eventValue()?.let { ParameterUtils.format(it) }.toString(),
            listener,
            statementElement
        )

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container_detail, detailCCFragment)
            .commit()
    }

    private fun showCardFragment() {
        detailCardFragment = CreditCardDetailFragment.newInstance(
            statementElement?.financialEventsTimeline()?.eventValue()?.let { ParameterUtils.format(it) }.toString(),
            listener,
            statementElement
        )

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container_detail, detailCardFragment)
            .commit()
    }

}
