/*
 * Listener contract for changes to visibility, enabled state and allowed length range.
 */
package o

interface PasswordInputCallbacks {
    fun onVisibilityChanged(isVisible: Boolean)

    fun onEnabledChanged(isEnabled: Boolean)

    fun onLengthChanged(minLength: Int, maxLength: Int)
}
