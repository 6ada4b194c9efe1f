/*
 * Relays click-text show and hide callbacks to the wrapped text, resetting it on hide, and exposes
 * dismiss and shortcut display.
 */
package app

class HeaderClickTextHandler(
    private val text: EvaluateClickText,
    private val shortcuts: ShortcutsView
) : ClickTextListener {

    override fun onShow() {
        text.show()
    }

    override fun onHide() {
        text.reset()
    }

    fun dismiss() {
        text.dismiss()
    }

    fun showShortcuts() {
        shortcuts.display()
    }
}
