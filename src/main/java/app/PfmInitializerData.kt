/*
 * Holds a finances interface and timeline data, with value equality, hashing and toString over
 * both properties.
 */
package app

class PfmInitializerData (val myFinancesInterfaceImpl: MyFinancesInterface, val timelineIntegrationData: TimelineIntegrationData) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only a PfmInitializerData can be equal; both properties must match by equals.
        if(other !is PfmInitializerData) return false

        if(myFinancesInterfaceImpl != other.myFinancesInterfaceImpl) return false
        if(timelineIntegrationData != other.timelineIntegrationData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = myFinancesInterfaceImpl.hashCode()
        // Folds the second hash in with factor 31, so the result depends on property order.
        result = 31 * result + timelineIntegrationData.hashCode()
        return result
    }

    override fun toString(): String {
        return "PfmInitializerData(myFinancesInterfaceImpl=$myFinancesInterfaceImpl, timelineIntegrationData=$timelineIntegrationData)"
    }
}
