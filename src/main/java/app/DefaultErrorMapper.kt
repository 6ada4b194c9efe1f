package app

import br.com.daldadex.sdk.android.network.exception.BackendException

/** The ErrorMapper used when a caller gives none: a backend failure is passed on as it came. */
class DefaultErrorMapper : ErrorMapper {
    override fun map(error: BackendException): Throwable = error
}
