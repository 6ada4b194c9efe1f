/*
 * Holds one button's id, optional text, listener and tag.
 */
package o

class ButtonConfig(
    val id: Int,
    val text: String?,
    val listener: setButtonListner?,
    val tag: String?
)
