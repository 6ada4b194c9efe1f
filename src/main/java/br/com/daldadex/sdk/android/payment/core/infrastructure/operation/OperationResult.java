package br.com.daldadex.sdk.android.payment.core.infrastructure.operation;

import java.util.HashMap;
import java.util.Map;

/**
 * Outcome of an operation of the payment SDK: how it completed, its result or its error, and
 * extras for the listener.
 */
public class OperationResult<T> {

    public enum OperationCompletedType {
        SUCCESS,
        WARNING,
        ERROR
    }

    private T result;
    private OperationCompletedType operationCompletedType;
    private OperationError operationError;
    private final Map<String, Object> extras = new HashMap<>();

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public OperationCompletedType getOperationCompletedType() {
        return operationCompletedType;
    }

    public void setOperationCompletedType(OperationCompletedType operationCompletedType) {
        this.operationCompletedType = operationCompletedType;
    }

    public OperationError getOperationError() {
        return operationError;
    }

    public void setOperationError(OperationError operationError) {
        this.operationError = operationError;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
