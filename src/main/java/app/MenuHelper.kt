package app

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

object MenuHelper {
    // A missing style counts as vertical.
    @JvmStatic
    fun isVertical(style: String?): Boolean {
        return style?.equals(ListStyle.Orientation.VERTICAL.name, ignoreCase = true) ?: true
    }

    @JvmStatic
    fun createDivider(context: Context, style: String?): RecyclerView.ItemDecoration {
        val vertical = isVertical(style)
        // Orientation: 1 is vertical, 0 is horizontal.
        val menu = DividerDecoration(context, if (vertical) 1 else 0)
        val drawable = DrawableLoader.load(
            context,
            if (vertical) R.drawable.sub_section_divider else 0
        )
        if (drawable != null) {
            menu.setDrawable(drawable)
        }
        return menu
    }
}
