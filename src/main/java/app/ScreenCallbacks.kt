/*
 * Five no-result callbacks; only onVisibilityChanged takes an argument, the hidden flag.
 */
package app

interface ScreenCallbacks {
    fun onShow()
    fun onHide()
    fun onRefresh()
    fun onClose()
    fun onVisibilityChanged(isHidden: Boolean)
}
