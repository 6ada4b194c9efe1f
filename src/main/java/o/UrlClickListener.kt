package o

/** Called with the address of a link that the user taps in a text set by TextView.setUrlClick. */
fun interface UrlClickListener<T> {
    fun onUrlClick(url: String): T
}
