/*
 * Maps a ChannelApp's name and id into a CreditSegment, passing null through as null.
 */
package o

import br.com.daldadex.feature.qrcodereceive.insertvalue.model.ChannelApp

class MapChannelAppConverter {

    fun convert(app: ChannelApp?): CreditSegment? {
        return if (app != null) {
            CreditSegment(app.chanelName, app.idChannel)
        } else {
            null
        }
    }
}
