package o

import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.TypeKeyEnum

internal class TypeKeyMap {
    companion object {
        // Branch index per key type, indexed by TypeKeyEnum ordinal
        @JvmField
        val typeKeySwitchMap = IntArray(TypeKeyEnum.values().size).also {
            it[TypeKeyEnum.NEW_EMAIL.ordinal] = 1
            it[TypeKeyEnum.NEW_PHONE.ordinal] = 2
        }
    }
}
