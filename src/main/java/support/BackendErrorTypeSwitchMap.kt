package support

import br.com.daldadex.sdk.android.core.exception.BackendException

/**
 * Maps each backend error type ordinal to a branch index; unmapped types stay 0.
 */
object BackendErrorTypeSwitchMap {

    @JvmField
    val errorTypeIndex = IntArray(BackendException.ErrorType.values().size)

    init {
        errorTypeIndex[BackendException.ErrorType.NETWORK.ordinal] = 1
        errorTypeIndex[BackendException.ErrorType.HTTP.ordinal] = 2
    }
}
