package br.com.daldadex.sdk.auth_bio.ui.checkrisk

import support.AuthBioSettings
import o.DeviceCoresCollector

internal object CheckRiskActivityIsAllowed : DeviceCoresCollector(0),
    Function0<Any> {
    override fun invoke(): Any = isAllowed()

    fun isAllowed(): Boolean = AuthBioSettings.Holder.get().isEnabled()
}
