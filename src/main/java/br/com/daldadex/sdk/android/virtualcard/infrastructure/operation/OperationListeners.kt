package br.com.daldadex.sdk.android.virtualcard.infrastructure.operation

/*
 * The callbacks of a virtual card SDK operation that OperationListener joins (as the payment SDK's
 * AbstractOperationListener does): its result, a result that came with a warning, its failure, its end,
 * and a cancelled token.
 */

interface OperationSuccessListener<TResult> {
    fun onOperationSuccess(result: TResult)
}

interface OperationWarningListener<TResult> {
    fun onOperationWarning(result: TResult, error: OperationError)
}

interface OperationErrorListener {
    fun onOperationError(error: OperationError)
}

interface OperationFinishListener {
    fun onOperationFinish()
}

interface OperationTokenCanceledListener {
    fun onOperationTokenCanceled(error: OperationError)
}
