package o

import androidx.recyclerview.widget.RecyclerView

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
    val dividerItemDecoration = openOptionsMenu(context, 1)
    // If no drawable is found for index, no decoration is added at all.
    setRating.CardSelected(context, index)?.let {
        dividerItemDecoration.CardSelected(it)
        addItemDecoration(dividerItemDecoration)
    }
}
