/*
 * Reports whether the AuthBioSettings instance from its Holder is enabled, and invoke returns that
 * same Boolean typed as Any.
 */
package br.com.daldadex.sdk.auth_bio.ui.checkrisk

import support.AuthBioSettings
import kotlin.jvm.internal.Lambda

internal object CheckRiskActivityIsAllowed : Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any = isAllowed()

    fun isAllowed(): Boolean = AuthBioSettings.Holder.get().isEnabled()
}
