package br.com.daldadex.ittimeline.ui.categories.redesign.dialog

import android.widget.TextView
import br.com.daldadex.ittimeline.model.timeline.CategoryMessage

/**
 * Told by UpdateStatementCategoryDialogNew when the user confirms it, with the message of what
 * changed, or closes it, with the row's check icon to reset.
 */
interface IDialogResultNew {
    fun onStatementResultDialogOK(categoryMessage: CategoryMessage?)

    fun onStatementResultDialogClose(checkIcon: TextView)
}
