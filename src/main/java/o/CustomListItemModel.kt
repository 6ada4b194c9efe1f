package o

/**
 * One row of the voxel custom list (ItauCustomListView): up to three lines of text and an icon
 * glyph on each side. An empty text leaves that part of the row as the layout has it.
 */
data class CustomListItemModel(
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val iconLeft: String,
    val iconRight: String
)
