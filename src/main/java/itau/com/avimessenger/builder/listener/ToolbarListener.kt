package itau.com.avimessenger.builder.listener

/**
 * Implemented by the host activity that holds the chat's toolbar: the chat screens set its title
 * and move the screen reader to its back button or title.
 */
interface ToolbarListener {

    fun changeTitle(title: String)

    fun focusAccessibilityButtonBack()

    fun accessibilityHeaderTitle()

    fun removeActivityTitleForAccessibility()
}
