/*
 * Combines the success, warning, error, finish and token-canceled callback interfaces into one
 * base class. The finish, token-canceled and warning callbacks default to no-ops, so subclasses
 * override them only when they need them.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.operation

abstract class OperationListener<TResult> :
    OperationSuccessListener<TResult>,
    OperationWarningListener<TResult>,
    OperationErrorListener,
    OperationFinishListener,
    OperationTokenCanceledListener {

    override fun onOperationFinish() {
    }

    override fun onOperationTokenCanceled(error: OperationError) {
    }

    override fun onOperationWarning(result: TResult, error: OperationError) {
    }

}
