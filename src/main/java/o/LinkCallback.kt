package o

/**
 * Told which link of a LinkAdapter row was clicked (LinkClickListener).
 */
interface LinkCallback {
    fun onLinkClick(link: String)
}
