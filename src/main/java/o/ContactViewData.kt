package o

/**
 * One contact row of the grantee list: the name and nickname shown (the nickname, when not empty,
 * takes the name's place), whether the circle is highlighted, and the favourite and loading states
 * that the adapter flips while a favourite request runs.
 */
data class ContactViewData(
    val name: String,
    val nickname: String,
    val highlights: Boolean,
    var isFavorite: Boolean,
    var showLoading: Boolean = false
)
