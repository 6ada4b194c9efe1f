/*
 * Bundles the filtered category list, its search field, an optional dialog callback and the host
 * Activity; isFilter defaults to false.
 */
package br.com.daldadex.ittimeline.model.category.redesign

import android.app.Activity
import android.widget.EditText
import br.com.daldadex.ittimeline.ui.categories.redesign.dialog.ICallDialogNew

data class ITCategoryListConfig (
        val filteredCategories: MutableList<ITCategoryParent>,
        val searchBox: EditText,
        val isFilter : Boolean = false,
        val callDialog: ICallDialogNew?,
        val activity:Activity
)
