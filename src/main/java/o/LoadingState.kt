/*
 * Loading flag that SetUpViewFragment observes: Loading shows the shimmer and Loaded hides it.
 */
package o

sealed class LoadingState {

    object Loading : LoadingState()

    object Loaded : LoadingState()
}
