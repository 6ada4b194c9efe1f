package o

sealed class ScreenState {

    data class ShowLoading(var isLoading: Boolean) : ScreenState()

    object StateOne : ScreenState()

    object StateTwo : ScreenState()

    object StateThree : ScreenState()

    object StateFour : ScreenState()

    object StateFive : ScreenState()
}
