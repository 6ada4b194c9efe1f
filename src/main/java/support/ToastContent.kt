/*
 * Immutable holder that answers each ToastModel query with the icon, message and two colors passed
 * to its constructor.
 */
package support

class ToastContent(
    private val icone: CharSequence,
    private val mensagem: CharSequence,
    private val corBackground: Int,
    private val corForeground: Int
) : ToastModel {

    override fun icon(): CharSequence = icone

    override fun message(): CharSequence = mensagem

    override fun backgroundColor(): Int = corBackground

    override fun foregroundColor(): Int = corForeground
}
