package br.com.daldadex.sdk.auth_bio.ui.checkrisk

import support.AuthBioSettings
import o.DeviceCoresCollector
import support.Invokable

internal object CheckRiskActivityIsAllowed : DeviceCoresCollector(0),
    Invokable {
    override fun invoke(): Any = isAllowed()

    fun isAllowed(): Boolean = AuthBioSettings.Holder.get().isEnabled()
}
