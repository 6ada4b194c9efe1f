/*
 * Turns a BackendException into an OperationError and records on the shared OperationResult
 * whether the outcome counts as an error or a warning. getOperationError takes the warning path
 * only when the exception's status code is in the optional customError list and the exception
 * carries a non-empty error message; otherwise it falls back to the default error. Either path
 * changes operationResult, so its completed type should be read after getOperationError returns.
 */
package br.com.daldadex.sdk.android.payment.core.infrastructure;

import android.text.TextUtils;

import br.com.daldadex.sdk.android.core.exception.BackendException;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.CustomOperationError;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationResult;

import java.util.List;

public class ErrorUtil {

    private BackendException backendException;
    private OperationResult operationResult;
    /**
     * Status codes treated as warnings; stays null with the two-argument constructor, which makes
     * every outcome a plain error.
     */
    private List<Integer> customError;

    public ErrorUtil(BackendException backendException, OperationResult operationResult) {
        this.backendException = backendException;
        this.operationResult = operationResult;
    }

    public ErrorUtil(BackendException backendException, OperationResult operationResult, List<Integer> customError) {
        this.backendException = backendException;
        this.operationResult = operationResult;
        this.customError = customError;
    }

    public OperationError getOperationError() {
        // Both checks must hold: with customError [409], status 409 and message "x" give a
        // warning, while status 409 with an empty message gives an error.
        if ( checkCodeStatus() && checkIfExistMessage() ) {
           return getCustomOperationWarning();
        }

        return getDefaultOperationError();
    }

    private OperationError getDefaultOperationError() {
        operationResult.setOperationCompletedType(OperationResult.OperationCompletedType.ERROR);
        return new OperationError(backendException);
    }

    private OperationError getCustomOperationWarning() {
        operationResult.setOperationCompletedType(OperationResult.OperationCompletedType.WARNING);
        return new CustomOperationError(backendException);
    }

    private boolean checkCodeStatus() {
        if ( customError == null || customError.isEmpty() ) {
            return false;
        }

        // Stops at the first matching code, so duplicates in the list change nothing.
        for ( Integer code : customError ) {
            if ( code == backendException.getStatusCode() ) {
                return true;
            }
        }

        return false;
    }

    private boolean checkIfExistMessage() {
        // A null error object, a null message and an empty message all count as no message,
        // through TextUtils.isEmpty.
        return backendException.getError() != null && !TextUtils.isEmpty( backendException.getError().getMessage() );
    }
}
