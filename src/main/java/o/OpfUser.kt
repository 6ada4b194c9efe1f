/*
 * Builds analytics field keys by joining one shared prefix to fixed suffixes, so a prefix "p"
 * gives "p.pagename". Every value is computed once, on the object's first access, so a
 * configuration loaded afterwards does not change any key. A missing configuration, analytics
 * block or key prefix all produce the same literal prefix.
 */
package o

object OpfUser {
    // Becomes "null" when no analytics configuration is available.
    val prefix: String = ITCategory.currentConfiguration()?.analytics()?.keyPrefix().toString()
    val pageName: String = "$prefix.pagename"
    val appSection: String = "$prefix.appsection"
    val appSubsection1: String = "$prefix.appsubsection1"
    val appSubsection2: String = "$prefix.appsubsection2"
    val loginState: String = "$prefix.loginstate"
    val customerId: String = "$prefix.customerid"
    val cardDn: String = "$prefix.cartaodn"
    val cardVariant: String = "$prefix.cartaovariante"
    val cardName: String = "$prefix.cartaonome"
    val cardBrand: String = "$prefix.cartaobandeira"
    val customerType: String = "$prefix.tipocliente"
    val cardLimit: String = "$prefix.cartaolimite"
    val accessibility: String = "$prefix.acessibilidade"
    val cardAdditional: String = "$prefix.cartaoadicional"
    val automaticDebit: String = "$prefix.debitoautomatico"
    val tokenDevice: String = "$prefix.tokendevice"
    val errors: String = "$prefix.errors"
    val eventError: String = "$prefix.event.error"
}
