package br.com.daldadex.sdk.android.payment.core.infrastructure.operation;

import java.util.Map;

/**
 * Receives the outcome of an operation of the payment SDK. A warning and the finish are
 * optional to handle.
 */
public abstract class AbstractOperationListener<T> {

    public abstract void onOperationSuccess(T result, Map<String, Object> extras);

    public abstract void onOperationError(OperationError operationError, Map<String, Object> extras);

    public void onOperationWarning(T result, OperationError operationError, Map<String, Object> extras) {
    }

    public void onOperationFinish() {
    }
}
