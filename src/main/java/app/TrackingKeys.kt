/*
 * Builds analytics key names once, on first access of the object, by joining a prefix from the
 * current analytics registry with fixed suffixes.
 */
package app

object TrackingKeys {
    /**
     * When current() or getDefaultImpl() gives null, toString() on the nullable result yields
     * "null", so every key then starts with "null.".
     */
    val prefix = (AnalyticsRegistry.instance.current()?.getDefaultImpl()?.keyPrefix()).toString()
    val pageName = "$prefix.pagename"
    val appSection = "$prefix.appsection"
    val appSubSection1 = "$prefix.appsubsection1"
    val appSubSection2 = "$prefix.appsubsection2"
    val loginState = "$prefix.loginstate"
    val customerId = "$prefix.customerid"
    val cardNumber = "$prefix.cartaodn"
    val cardVariant = "$prefix.cartaovariante"
    val cardName = "$prefix.cartaonome"
    val cardBrand = "$prefix.cartaobandeira"
    val clientType = "$prefix.tipocliente"
    val cardLimit = "$prefix.cartaolimite"
    val accessibility = "$prefix.acessibilidade"
    val additionalCard = "$prefix.cartaoadicional"
    val autoDebit = "$prefix.debitoautomatico"
    val tokenDevice = "$prefix.tokendevice"
    val errors = "$prefix.errors"
    val eventError = "$prefix.event.error"
}
