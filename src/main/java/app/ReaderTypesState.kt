package app

// Screen states that ReaderTypesViewModel posts.
sealed class ReaderTypesState {
    object Reset : ReaderTypesState()
    object TextIcon : ReaderTypesState()
    object CardList : ReaderTypesState()
    object Gradient : ReaderTypesState()
    object CardSelection : ReaderTypesState()
    object PasswordRecovery : ReaderTypesState()
}
