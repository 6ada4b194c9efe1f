package app

// Outcomes of the reader-type lookup that ReaderTypesViewModel turns into screen states.
object ReaderTypes {

    sealed class Result {
        object TextIcon : Result()
        object CardList : Result()
        object Gradient : Result()
        object CardSelection : Result()
        object PasswordRecovery : Result()
    }
}
