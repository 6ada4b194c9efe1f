/*
 * Turns a backend exception into an operation error and marks the shared operation result as
 * completed with ERROR or WARNING. getOperationError chooses the warning path only when the
 * exception's status code is one of the custom codes and its backend error has a non-empty
 * message. Otherwise it falls back to the default error. Each call changes the passed operation
 * result as a side effect.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.utils

import android.text.TextUtils
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.virtualcard.infrastructure.operation.CustomOperationError
import br.com.daldadex.sdk.android.virtualcard.infrastructure.operation.OperationError
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationResult
import br.com.daldadex.sdk.android.core.exception.BackendError as BackendErrorModel

class ErrorUtil {
    private val backendException: BackendException
    private var operationResult: OperationResult<*>
    /**
     * Stays null with the two-argument constructor, so checkCodeStatus returns false and every
     * call gives the default ERROR.
     */
    private var customError: List<Int>? = null

    constructor(backendException: BackendException,
                operationResult: OperationResult<*>) {
        this.backendException = backendException
        this.operationResult = operationResult
    }

    constructor(backendException: BackendException,
                operationResult: OperationResult<*>,
                arrayCodeError: List<Int>) {
        this.backendException = backendException
        this.operationResult = operationResult
        this.customError = arrayCodeError
    }

    fun getOperationError(): OperationError {
        // Both checks must pass: status 422 in the custom list but with an empty message still
        // gives the default error.
        return if (checkCodeStatus() && checkIfExistMessage()) {
            getCustomOperationWarning()
        } else getDefaultOperationError()
    }

    private fun getDefaultOperationError(): OperationError {
        operationResult.setOperationCompletedType(OperationResult.OperationCompletedType.ERROR)
        return OperationError(backendException)
    }

    private fun getCustomOperationWarning(): OperationError {
        operationResult.setOperationCompletedType(OperationResult.OperationCompletedType.WARNING)
        return CustomOperationError(backendException)
    }

    // True when the backend error code is one of the custom error codes.
    private fun checkCodeStatus(): Boolean {
        val customError = customError ?: return false
        if (customError.isEmpty()) return false
        // Example: custom codes [400, 422] and status 422 matches on the second pass, so it
        // returns true.
        for (number in customError) if (number == backendException.getStatusCode()) {
            return true
        }
        return false
    }

    private fun checkIfExistMessage(): Boolean {
        // A missing error model counts as no message, which leads to the default error.
        if (backendException.getError() != null) {
            val errorModel: BackendErrorModel = backendException.getError()
            return !TextUtils.isEmpty(errorModel.getMessage())
        }
        return false
    }
}
