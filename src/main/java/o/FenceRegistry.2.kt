/*
 * Builds one Koin module each from AlertsDefinitions, CardDefinitions and InsuranceDefinitions
 * when the object is first used; register joins them through GradientDnsDTO and plus and hands the
 * result to and.GradientDnsDTO.
 */
package o

import o.and
import org.koin.core.module.Module
import org.koin.dsl.module

object FenceRegistry {
    private val alertsModule = module(moduleDeclaration = AlertsDefinitions as Module.() -> Unit)
    private val cardModule = module(moduleDeclaration = CardDefinitions as Module.() -> Unit)
    private val insuranceModule = module(moduleDeclaration = InsuranceDefinitions as Module.() -> Unit)

    fun register() {
        and.GradientDnsDTO(this.alertsModule.GradientDnsDTO(this.cardModule).plus(this.insuranceModule))
    }
}
