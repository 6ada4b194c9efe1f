/*
 * Holds two lookup tables that turn TypeKeyEnum and EnumFlowKey constants, indexed by ordinal,
 * into small case numbers that branching code can switch on.
 */
package o

import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.EnumFlowKey
import br.com.daldadex.sdk.android.instant.payment.registration.key.features.model.TypeKeyEnum

object KeySwitchMaps {
    /**
     * Sized to the number of TypeKeyEnum constants so any ordinal is a valid index; slots not set
     * in init keep the default 0.
     */
    @JvmField
    val `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$TypeKeyEnum` =
        IntArray(TypeKeyEnum.values().size)

    /**
     * Runs when the object is first initialized, after the array exists; PHONE maps to 1 and EMAIL
     * to 2, so a lookup for any other key type yields 0.
     */
    init {
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$TypeKeyEnum`[TypeKeyEnum.PHONE.ordinal] = 1
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$TypeKeyEnum`[TypeKeyEnum.EMAIL.ordinal] = 2
    }

    @JvmField
    val `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$EnumFlowKey` =
        IntArray(EnumFlowKey.values().size)

    /**
     * Assigns cases 1 through 6 to six flow constants in order; any other EnumFlowKey constant
     * reads 0.
     */
    init {
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$EnumFlowKey`[EnumFlowKey.REGISTRATION.ordinal] = 1
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$EnumFlowKey`[EnumFlowKey.PORTABILITY.ordinal] = 2
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$EnumFlowKey`[EnumFlowKey.DONNOR_PORTABILITY_DONATE.ordinal] = 3
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$EnumFlowKey`[EnumFlowKey.CLAIM.ordinal] = 4
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$EnumFlowKey`[EnumFlowKey.DONNOR_CLAIM_DONATE.ordinal] = 5
        `$SwitchMap$br$com$itau$sdk$android$instant$payment$registration$key$features$model$EnumFlowKey`[EnumFlowKey.DOUBLE_CHECK.ordinal] = 6
    }
}
