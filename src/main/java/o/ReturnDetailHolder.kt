package o

/**
 * Process-wide holder for the tab host's saved state and its tab change listener.
 */
object ReturnDetailHolder {
    var savedState: SavedTabState? = null
    var listener: TabChangeListener? = null
}
