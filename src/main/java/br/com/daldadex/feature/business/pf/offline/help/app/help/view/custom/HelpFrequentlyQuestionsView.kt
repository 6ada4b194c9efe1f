/*
 * Shows a titled grid of frequently asked questions and reports which one the user tapped.
 * Construction inflates the layout, binds the title and grid, and marks the title as an
 * accessibility heading. setList stores the models and builds one menu item per model, using its
 * position as the id. The grid's click listener turns that id back into an index, picks the model
 * and hands it to the callback. setList and setCallback must both run before any click, since both
 * fields are lateinit and reading them unset throws.
 */
package br.com.daldadex.feature.business.pf.offline.help.app.help.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.daldadex.feature.business.pf.offline.help.app.help.model.FrequentlyQuestionsModel

import com.daldadex.sdk.android.voxel.component.widget.ItauMenuGrid

import support.MenuItem
import support.R
import o.AccessibilityHelper

class HelpFrequentlyQuestionsView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {


    private lateinit var textViewTitle: TextView
    private lateinit var frequentlyQuestionsMenuGrid: ItauMenuGrid
    private lateinit var frequentlyQuestionsModelList: List<FrequentlyQuestionsModel>

    private lateinit var callback: Callback

    /**
     * setupViews must run first, because setupTitle reads textViewTitle, which setupViews assigns.
     */
    init {
        setupViews()
        setupTitle()
    }

    private fun setupTitle() {
        AccessibilityHelper.setHeading(textViewTitle)
    }

    private fun setupViews() {
        View.inflate(context, R.layout.view_help_frequently_questions, this)

        textViewTitle = findViewById(R.id.activity_help_frequently_questions_label)
        frequentlyQuestionsMenuGrid = findViewById(R.id.activity_help_frequently_questions_menu)

        frequentlyQuestionsMenuGrid.setListener(object : ItauMenuGrid.MenuListener {
            // The id is the position string set in setList, so for example "2" parses back to
            // index 2, which is the third model.
            override fun onItemClick(menuItem: MenuItem) {
                callback.onQuestionClick(frequentlyQuestionsModelList[menuItem.id.toInt()])
            }
        })

    }

    /**
     * Replaces the stored list and rebuilds every grid item from index 0, so the ids stay in step
     * with the list that clicks index into.
     */
    fun setList(frequentlyQuestionsModelList: List<FrequentlyQuestionsModel>) {
        this.frequentlyQuestionsModelList = frequentlyQuestionsModelList

        val menuItems = mutableListOf<MenuItem>()
        frequentlyQuestionsModelList.forEachIndexed { index, model ->
            menuItems += MenuItem().setTitle(model.title).
                    setIcon(model.icon)
                    .setId(index.toString())
        }

        frequentlyQuestionsMenuGrid.setItems(menuItems)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Implemented by the host to react when the user picks a question.
     */
    interface Callback {
        fun onQuestionClick(questionModel: FrequentlyQuestionsModel)
    }
}
