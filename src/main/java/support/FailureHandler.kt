package support

abstract class FailureHandler : Callback<Throwable, Href> {
    abstract fun onFailure(exception: Throwable)
}
