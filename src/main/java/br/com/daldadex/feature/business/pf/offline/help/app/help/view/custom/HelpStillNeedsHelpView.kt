/*
 * Shows a heading and a menu grid with two fixed help choices, and turns a tap on either choice
 * into a call on the owner's Callback. Every constructor chains into the three-argument one. That
 * constructor inflates the layout and looks up the views, then fills the grid, then marks the
 * title as an accessibility heading. The later steps rely on views found in the first. setCallback
 * must be called before the user can tap an item.
 */
package br.com.daldadex.feature.business.pf.offline.help.app.help.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldadex.sdk.android.voxel.component.widget.ItauMenuGrid
import o.AccessibilityHelper
import o.HelpOption
import support.MenuItem
import o.R

internal class HelpStillNeedsHelpView : ConstraintLayout {

    private lateinit var callback: Callback
    private lateinit var stillNeedsHelpMenuGrid: ItauMenuGrid

    private lateinit var textViewTitle: TextView

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        // This order matters: setupMenuItems and setupTitle read lateinit views that only
        // initViews assigns, so running them first would throw
        // UninitializedPropertyAccessException.
        initViews()
        setupMenuItems()
        setupTitle()
    }

    private fun setupTitle() {
        AccessibilityHelper.setHeading(textViewTitle)
    }

    private fun initViews() {
        inflate(context, R.layout.view_help_still_needs_help, this)
        textViewTitle = findViewById(R.id.activity_help_still_needs_help_label)
        stillNeedsHelpMenuGrid = findViewById(R.id.activity_help_still_needs_help_menu)
        stillNeedsHelpMenuGrid.setListener(object : ItauMenuGrid.MenuListener {
            override fun onItemClick(item: MenuItem) {
                // Items are told apart by the id set from HelpOption in setupMenuItems, and an id
                // matching neither option does nothing. Because callback is lateinit, a tap before
                // setCallback throws.
                when (item.id) {
                    HelpOption.OPTION_1.id() -> callback.onOptionOne()
                    HelpOption.OPTION_2.id() -> callback.onOptionTwo()
                }
            }
        })
    }

    private fun setupMenuItems() {
        val optionOne = HelpOption.OPTION_1
        val optionTwo = HelpOption.OPTION_2
        // Title and description are resolved from the option's string resources once, at
        // construction, using the resources of the context the view was built with.
        val menuItemOne = MenuItem()
            .setTitle(resources.getString(optionOne.titleRes()))
            .setDescription(resources.getString(optionOne.descriptionRes()))
            .setId(optionOne.id())

        val menuItemTwo = MenuItem()
            .setTitle(resources.getString(optionTwo.titleRes()))
            .setDescription(resources.getString(optionTwo.descriptionRes()))
            .setId(optionTwo.id())

        stillNeedsHelpMenuGrid.setItems(listOf(menuItemOne, menuItemTwo))
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Implemented by the owner to react to the two choices: OPTION_1 leads to onOptionOne and
     * OPTION_2 to onOptionTwo.
     */
    interface Callback {
        fun onOptionOne()
        fun onOptionTwo()
    }
}
