package app

import androidx.appcompat.app.AppCompatActivity

/**
 * Where a screen's help button leads (ActivityHelper.setupToolbarHeader): the app sets the
 * navigator that opens its help; until it does, there is no help to open.
 */
class HelpNavigation private constructor() {

    /** Opens the app's help from a screen. */
    fun interface Navigator {
        fun openHelp(activity: AppCompatActivity)
    }

    private var navigator: Navigator? = null

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    fun hasNavigator(): Boolean = navigator != null

    fun getNavigator(): Navigator = navigator ?: throw IllegalStateException("HelpNavigation has no navigator")

    companion object {
        private val instance = HelpNavigation()

        fun getInstance(): HelpNavigation = instance
    }
}
