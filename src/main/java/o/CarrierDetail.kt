/*
 * Holds a lookup table indexed by AuthorizationType ordinal that gives case numbers 1 to 3 for the
 * three listed types; any other ordinal stays 0.
 */
package o

import support.AuthorizationType

class CarrierDetail {
    companion object {
        @JvmField
        val `$SwitchMap$o$LoggedUserPhoneRechargeModel` = IntArray(AuthorizationType.values().size)

        init {
            `$SwitchMap$o$LoggedUserPhoneRechargeModel`[AuthorizationType.AUTHORIZATION_NOT_REQUIRED.ordinal] = 1
            `$SwitchMap$o$LoggedUserPhoneRechargeModel`[AuthorizationType.AUTHORIZED_USER.ordinal] = 2
            `$SwitchMap$o$LoggedUserPhoneRechargeModel`[AuthorizationType.UNAUTHORIZED_USER.ordinal] = 3
        }
    }
}
