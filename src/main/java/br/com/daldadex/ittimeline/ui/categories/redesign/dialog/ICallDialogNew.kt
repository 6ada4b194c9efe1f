package br.com.daldadex.ittimeline.ui.categories.redesign.dialog

import android.widget.TextView
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryChild
import br.com.daldadex.ittimeline.model.timeline.PreferenceUpdateInnerCategory

/**
 * Opens the dialog that confirms choosing a category for a statement entry.
 */
interface ICallDialogNew {
    fun callCategoryDialog(categoryItem: ITCategoryChild, categoryParent: PreferenceUpdateInnerCategory, checkIcon: TextView)
}
