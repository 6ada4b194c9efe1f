package o

sealed class ViewState {

    object Ready : ViewState()
}
