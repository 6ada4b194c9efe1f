package br.com.daldadex.ittimeline.ui.categories.dialog

import br.com.daldadex.ittimeline.model.timeline.CategoryMessage

/**
 * Told by the category dialogs when the user confirms them, with the message of what changed
 * (null when the dialog has nothing to report).
 */
interface IDialogResult {
    fun onStatementResultDialogOK(categoryMessage: CategoryMessage?)
}
