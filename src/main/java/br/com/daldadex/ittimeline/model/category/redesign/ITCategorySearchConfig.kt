/*
 * Bundles what a category search works with: the filtered and active category lists, the views to
 * update, an optional dialog callback and the hosting activity.
 */
package br.com.daldadex.ittimeline.model.category.redesign

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.ittimeline.ui.categories.redesign.dialog.ICallDialogNew

data class ITCategorySearchConfig(
    val filteredCategories: List<ITCategoryParent>,
    val activeCat: List<ITCategoryParent>,
    val clearText: TextView,
    val isFilter: Boolean = false,
    val recyclerView: RecyclerView,
    val callDialog: ICallDialogNew?,
    val activity: Activity
)
