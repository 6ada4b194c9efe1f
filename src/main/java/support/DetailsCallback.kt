package support

/**
 * Receives the show and hide events of a details view.
 */
interface DetailsCallback {

    fun onShow()

    fun onHide()
}
