package core

/** The navigation mode that a screen of the base ItauBaseActivity follows (its ModeSource's modeLiveData). */
sealed class NavMode {
    object Opened : NavMode()
    object Closed : NavMode()
    object Default : NavMode()
    object Selected : NavMode()
}
