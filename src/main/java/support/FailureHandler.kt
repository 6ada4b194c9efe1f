/*
 * Base for callbacks that handle a thrown error through onFailure.
 */
package support

abstract class FailureHandler : Callback<Throwable, Unit> {
    abstract fun onFailure(exception: Throwable)
}
