/*
 * Copies a Client's name, document, agency and account into ClientData; a null client yields null.
 */
package o

import br.com.daldadex.feature.qrcodereceive.insertvalue.model.Client

class MapClientConverter {

    fun convert(client: Client?): ClientData? {
        return if (client != null) {
            ClientData(client.name, client.document, client.agency, client.account)
        } else {
            null
        }
    }
}
