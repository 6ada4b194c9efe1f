package o

class CarrierDetail {
    companion object {
        @JvmField
        val `$SwitchMap$o$LoggedUserPhoneRechargeModel` = IntArray(LoggedUserPhoneRechargeModel.values().size)

        init {
            `$SwitchMap$o$LoggedUserPhoneRechargeModel`[LoggedUserPhoneRechargeModel.AUTHORIZATION_NOT_REQUIRED.ordinal] = 1
            `$SwitchMap$o$LoggedUserPhoneRechargeModel`[LoggedUserPhoneRechargeModel.AUTHORIZED_USER.ordinal] = 2
            `$SwitchMap$o$LoggedUserPhoneRechargeModel`[LoggedUserPhoneRechargeModel.UNAUTHORIZED_USER.ordinal] = 3
        }
    }
}
