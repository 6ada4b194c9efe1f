package br.com.daldadex.sdk.android.payment.core.infrastructure.utils;

import br.com.daldadex.sdk.android.core.exception.BackendException;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;

public final class NetworkUtil {
    private NetworkUtil() {
    }

    /**
     * Verifica se o erro foi ocasionado pela falta de conexao com a internet.
     *
     * @param operationError Erro retornado ao executar uma operacao.
     * @return <code>true</code> caso o erro tenha sido por falta de conexao com a internet,
     * <code>false</code> caso seja por outro motivo.
     */
    public static boolean isNetworkError(final OperationError operationError) {
        return operationError != null && operationError.getBackendErrorKind() == BackendException.ErrorType.NETWORK;
    }
}
