package o

import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/**
 *  Extension function for [RecyclerView] to add the divider  [Drawable] object.
 *
 *
 *  @param index                [Int] index of the drawable icon.
 *
 */
fun RecyclerView.setDivider(
    index: Int,
) {
    val dividerItemDecoration = DividerItemDecoration(context, 1)
    // If no drawable is found for index, no decoration is added at all.
    ContextCompat.getDrawable(context, index)?.let {
        dividerItemDecoration.setDrawable(it)
        addItemDecoration(dividerItemDecoration)
    }
}
