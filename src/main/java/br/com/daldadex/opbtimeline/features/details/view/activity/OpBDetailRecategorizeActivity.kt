/*
 * Lets the user pick a new category for one statement entry and returns the choice to the screen
 * that launched it. A caller builds the launch intent with intentFor. onStart then reads those
 * extras, titles the toolbar and places a category list fragment with this activity as its
 * listener. The fragment opens an update dialog through onOpenCategoryUpdate. onCategoryUpdated
 * packs the chosen element and update response into a RESULT_OK intent and closes the screen.
 */
package br.com.daldadex.opbtimeline.features.details.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement
import br.com.daldadex.opbtimeline.features.categories.repository.request.OpBCategoryOliviaUpdate
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse
import br.com.daldadex.opbtimeline.features.details.model.OpBDetailStatementModel
import br.com.daldadex.opbtimeline.infraestructure.customviews.OpBButtonIconView
import support.CategorySelectionListener
import support.CategoryUpdateDialog
import o.CategoryUpdateListener
import support.FilterTypeResolver
import support.OpBCategoriesFragment
import support.R
import common.bindView

internal class OpBDetailRecategorizeActivity : AppCompatActivity(), CategorySelectionListener, CategoryUpdateListener {
    private val toolbarBackButton: OpBButtonIconView by bindView(R.id.id_opb_toolbar_back_button)

    private val toolbarTitle: TextView by bindView(R.id.id_opb_toolbar_title)

    private val toolbarClear: Button by bindView(R.id.id_opb_toolbar_clear)

    /**
     * Held as a plain Parcelable and cast to OpBCategoryOliviaDataResponse only when the fragment
     * is built.
     */
    private var categoriesReceived: Parcelable? = null

    private var categoryTitle: String? = null

    private var isDebit: String? = null

    private lateinit var statementDetail: OpBDetailStatementModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tml_opb_detail_recategorize_activity)
    }

    /**
     * Runs on every start, so the extras are re-read and the fragment is replaced each time the
     * screen becomes visible again. readIntentExtras must run first because the other two steps
     * use the fields it sets.
     */
    override fun onStart() {
        super.onStart()
        readIntentExtras()
        setupToolbar()
        showCategoriesFragment()
    }

    private fun setupToolbar() {
        toolbarTitle.text = categoryTitle
        toolbarClear.visibility = View.GONE
        toolbarBackButton.setTextColor(FilterTypeResolver.primaryTextColor(this))
        // Finishing without setResult gives the caller RESULT_CANCELED.
        toolbarBackButton.setOnClickListener {
            finish()
        }
    }

    private fun readIntentExtras() {
        with(intent) {
            categoriesReceived = getParcelableExtra("categoriesReceived")
            categoryTitle = getStringExtra("categoryTitle")
            isDebit = getStringExtra("isDebit")
            // The cast is to a non-null type, so an intent without statementDetail fails here.
            // intentFor always supplies this extra.
            statementDetail = getParcelableExtra<Parcelable>("statementDetail") as OpBDetailStatementModel
        }
    }

    private fun showCategoriesFragment() {
        // The nullable cast lets a missing categoriesReceived pass through as null, but a
        // Parcelable of another type would throw ClassCastException.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.id_opb_filter_categories,
                OpBCategoriesFragment.newInstance(
                    categoriesReceived as OpBCategoryOliviaDataResponse?,
                    isDebit = isDebit,
                    listener = this
                )
            ).commit()
    }

    override fun onOpenCategoryUpdate(
        categoryElement: OpBCategoryOliviaElement,
        onCloseDialog: () -> Unit
    ) {
        CategoryUpdateDialog
            .create(statementDetail, categoryElement, isDebit, onCloseDialog)
            .show(supportFragmentManager, "updateDialog")
    }

    override fun onCategoryUpdated(
        showCategories: OpBCategoryOliviaUpdate?,
        categorySelected: OpBCategoryOliviaElement
    ) {
        val resultIntent = Intent()
        // The result key is the singular categoryReceived, unlike the plural categoriesReceived
        // input extra.
        resultIntent.putExtra("categoryReceived", categorySelected as Parcelable)
        // showCategories may be null, in which case the extra is stored as null.
        resultIntent.putExtra("responseUpdate", showCategories as Parcelable?)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        fun intentFor(context: Context,
                      titleName: String,
                      isDebit: String? = null,
                      categoriesReceived: Parcelable? = null,
                      statementDetail: OpBDetailStatementModel
        ): Intent {
            val intent = Intent(context, OpBDetailRecategorizeActivity::class.java)

            // These keys must match the ones read in readIntentExtras.
            intent.putExtra("isDebit", isDebit)
            intent.putExtra("categoryTitle", titleName)
            intent.putExtra("categoriesReceived", categoriesReceived)
            intent.putExtra("statementDetail", statementDetail as Parcelable)
            return intent
        }
    }
}
