/*
 * Maps EnumFlowKey constants to case numbers 1 to 9 for switch-style dispatch on a flow. Lookups
 * index the array by the constant's ordinal. Any constant that is not set below reads as 0.
 */
package o

import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.EnumFlowKey

object CardListBusiness {

    @JvmField
    val `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$EnumFlowKey` =
        IntArray(EnumFlowKey.values().size).apply {
            this[EnumFlowKey.REGISTRATION.ordinal] = 1
            this[EnumFlowKey.DONNOR_CLAIM_DONATE.ordinal] = 2
            this[EnumFlowKey.DONNOR_CLAIM_KEEP.ordinal] = 3
            this[EnumFlowKey.DONNOR_PORTABILITY_DONATE.ordinal] = 4
            this[EnumFlowKey.DONNOR_PORTABILITY_KEEP.ordinal] = 5
            this[EnumFlowKey.CANCELATION_PORTABILITY.ordinal] = 6
            this[EnumFlowKey.CANCELATION_CLAIM.ordinal] = 7
            this[EnumFlowKey.DOUBLE_CHECK.ordinal] = 8
            this[EnumFlowKey.BLOCKED_KEY.ordinal] = 9
        }

}
