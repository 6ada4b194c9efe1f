/*
 * Callbacks for recording user actions: clicks on several named entries, page load, and
 * registering another card.
 */
package o

interface DashItemViewTextIcon {

    fun trackShellboxClicked()

    fun trackRappiClicked()

    fun trackAzulClicked()

    fun trackPrivaliaClicked()

    fun trackNetshoesClicked()

    fun trackIngressoRapidoClicked()

    fun trackPageLoaded()

    fun trackRegisterAnotherCard()

    fun trackUberClicked()
}
