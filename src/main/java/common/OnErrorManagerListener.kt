package common

/**
 * What an [ErrorDialog] tells its screen: which button was pressed, or that it went away.
 */
interface OnErrorManagerListener {
    fun onPrimaryButtonClick()
    fun onSecondaryButtonClick()
    fun onDismiss()
}
