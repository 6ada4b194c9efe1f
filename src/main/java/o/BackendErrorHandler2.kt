package o

import br.com.daldadex.sdk.android.core.exception.BackendException

/**
 * Callback para tratamento caso o evento de Sent receba um erro
 */
internal class BackendErrorHandler2(
    private val searchBox: InsightEvent
) : (BackendException) -> Unit {

    override fun invoke(error: BackendException) {
        Logger.warn(error, "Erro no retorno do evento ${searchBox.name}")
    }

}
