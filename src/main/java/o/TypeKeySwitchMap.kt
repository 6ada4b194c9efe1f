/*
 * Maps TypeKeyEnum constants to case numbers for a switch. The array is indexed by ordinal: EVP,
 * CPF and PHONE get 1, 2 and 3, and every other constant stays 0.
 */
package o

import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.TypeKeyEnum

object TypeKeySwitchMap {

    /**
     * Sized from values() when the object initializes, so every ordinal is a valid index.
     */
    @JvmField
    val `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$TypeKeyEnum`: IntArray = IntArray(TypeKeyEnum.values().size)

    init {
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$TypeKeyEnum`[TypeKeyEnum.EVP.ordinal] = 1
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$TypeKeyEnum`[TypeKeyEnum.CPF.ordinal] = 2
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$TypeKeyEnum`[TypeKeyEnum.PHONE.ordinal] = 3
    }
}
