package o

import o.and
import o.inFridayInterval

object FenceRegistry {
    private val alertsModule = inFridayInterval.GradientDnsDTO(false, true, AlertsDefinitions, 1, null)
    private val cardModule = inFridayInterval.GradientDnsDTO(false, true, CardDefinitions, 1, null)
    private val insuranceModule = inFridayInterval.GradientDnsDTO(false, true, InsuranceDefinitions, 1, null)

    fun register() {
        and.GradientDnsDTO(this.alertsModule.GradientDnsDTO(this.cardModule).plus(this.insuranceModule))
    }
}
