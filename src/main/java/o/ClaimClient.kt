/*
 * Maps the ordinal of each TypeKeyEnum constant to a case number: EMAIL 1, PHONE 2, CPF 3, CNPJ 4,
 * EVP 5. Any other constant keeps the default 0.
 */
package o

import br.com.daldadex.feature.qrcodereceive.commons.TypeKeyEnum

// Ordinal lookup table used when switching over TypeKeyEnum
object ClaimClient {
    /**
     * The array is sized to the number of constants, so every ordinal is a valid index.
     */
    @JvmField
    val `$SwitchMap$br$com$itau$sdk$android$instant$payment$exclusion$key$model$TypeKeyEnum` = IntArray(TypeKeyEnum.values().size)

    init {
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$exclusion$key$model$TypeKeyEnum`[TypeKeyEnum.EMAIL.ordinal] = 1
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$exclusion$key$model$TypeKeyEnum`[TypeKeyEnum.PHONE.ordinal] = 2
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$exclusion$key$model$TypeKeyEnum`[TypeKeyEnum.CPF.ordinal] = 3
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$exclusion$key$model$TypeKeyEnum`[TypeKeyEnum.CNPJ.ordinal] = 4
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$exclusion$key$model$TypeKeyEnum`[TypeKeyEnum.EVP.ordinal] = 5
    }
}
