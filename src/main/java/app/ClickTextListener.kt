package app

/** Told when a header's click text is shown and when it is hidden. */
interface ClickTextListener {
    fun onShow()
    fun onHide()
}
