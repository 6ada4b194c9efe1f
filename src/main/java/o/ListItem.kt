package o

/** One row of a payment beneficiary's details: which detail it is and the formatted text shown for it. */
data class ListItem(
    val type: ListItemType,
    val title: String
)
