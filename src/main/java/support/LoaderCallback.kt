package support

/**
 * Called when the button of an ItauLoaderView is pressed.
 */
interface LoaderCallback {

    fun onAction()
}
