package app

/** Whether screens show their help button: only once the app has set where help opens (HelpNavigation). */
class HelpSettings private constructor() {

    fun helpButtonVisibility(): Boolean = HelpNavigation.getInstance().hasNavigator()

    companion object {
        private val instance = HelpSettings()

        fun getInstance(): HelpSettings = instance
    }
}
