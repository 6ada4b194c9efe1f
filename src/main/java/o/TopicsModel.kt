/*
 * Four fixed states for topic screens: error, success, and loading shown or hidden.
 */
package o

sealed class TopicsModel {
    object ErrorState : TopicsModel()
    object SuccessState : TopicsModel()
    object ShowLoading : TopicsModel()
    object HideLoading : TopicsModel()
}
