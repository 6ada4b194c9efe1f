package o

/**
 * A screen's state, as the analytics track it: a state that names no page is tracked under its own
 * name in lower case.
 */
sealed class ScreenState(
    pageName: String? = null,
    val appSection: String? = null,
    val appSubsection1: String? = null,
    val appSubsection2: String? = null
) {

    val pageName: String = pageName ?: javaClass.simpleName.lowercase()

    data class ShowLoading(var isLoading: Boolean) : ScreenState()

    object StateOne : ScreenState()

    object StateTwo : ScreenState()

    object StateThree : ScreenState()

    object StateFour : ScreenState()

    object StateFive : ScreenState()
}
