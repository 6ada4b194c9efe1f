/*
 * A SearchView that always starts expanded, has no query hint, and restyles its inner text field.
 * The constructor finds the inner text field, turns off iconified mode, clears the hint, and then
 * colors the field. Those colors are applied only during construction.
 */
package com.daldadex.componentesui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat

class SearchViewBranca : androidx.appcompat.widget.SearchView {

    private lateinit var searchAutoComplete: androidx.appcompat.widget.SearchView.SearchAutoComplete

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // This lookup must come before applyColors, because reading the lateinit field before it
        // is assigned throws.
        searchAutoComplete = findViewById<View>(common.R.id.search_src_text) as androidx.appcompat.widget.SearchView.SearchAutoComplete
        super.setIconifiedByDefault(false)
        super.setQueryHint(null)
        applyColors()
    }


    /**
     * Swapping the field reference does not restyle the new view, since applyColors runs only from
     * the constructor.
     */
    fun setSearchAutoComplete(searchAutoComplete: androidx.appcompat.widget.SearchView.SearchAutoComplete) {
        this.searchAutoComplete = searchAutoComplete
    }

    private fun applyColors() {
        val textColor = ResourcesCompat.getColor(resources, common.R.color.componentesui_branco, null)
        searchAutoComplete.setHintTextColor(textColor)
        searchAutoComplete.setTextColor(textColor)
        searchAutoComplete.setBackgroundResource(common.R.drawable.componentesui_fundo_edit_text_linha_branca)
    }
}
