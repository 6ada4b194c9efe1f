package o

/**
 * Value published by the link view model.
 *
 * */
sealed class LinkState {

    /**
     * Holds the list of link items to show.
     * */
    data class DisplayListLink(val list: List<LinkItem>) : LinkState()
}
