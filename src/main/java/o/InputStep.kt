/*
 * Defines three flow steps: the first two have a title resource and visibility true, and
 * TRANSFER_PROCESSING keeps null and false.
 */
package o

enum class InputStep(
    val title: Int? = null,
    val visibility: Boolean = false
) {
    INPUT_VALUE(
        title = R.string.input_value_title,
        visibility = true
    ),
    REVIEW_DATA(
        title = R.string.review_data_title,
        visibility = true
    ),
    TRANSFER_PROCESSING
}
