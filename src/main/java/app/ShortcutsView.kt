package app

/** The header's shortcuts, shown on display(). */
interface ShortcutsView {
    fun display()
}
