/*
 * Menu entries as singleton objects; the private constructor lets only nested objects subclass,
 * each fixing a label, operation path and option map.
 */
package o

import java.util.HashMap

abstract class MenuItem2 private constructor(
    private val menuName: String,
    private val opKey: String,
    private val options: HashMap<String, String>
) {
    object OpenBankingConsent : MenuItem2(
        "Consentimento de Bancos Externos",
        "webview-open-banking/#/consentimento?joId=timeline_pf&joPath=extrato&joProtocolo=nativo&joNome=Extrato",
        HashMap()
    )
}
