package app

/** Keeps the link that MainScreenState.LinkOpener opens next; set by the screen that asks for it. */
object ActivityAccess {

    @Volatile
    private var link: PendingLink? = null

    fun setPendingLink(pending: PendingLink) {
        link = pending
    }

    /** The link waiting to be opened; asking when none was set is a programming error. */
    fun pendingLink(): PendingLink = checkNotNull(link) { "no pending link" }
}
