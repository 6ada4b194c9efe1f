package common

/** Told that a component's view (search bar, search bar footer, warning) was tapped. */
interface ClickListener {
    fun onClick()
}
