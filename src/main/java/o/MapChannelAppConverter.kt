package o

import br.com.daldadex.feature.qrcodereceive.insertvalue.model.ChannelApp

class MapChannelAppConverter {

    fun convert(app: ChannelApp?): ChannelAppData? {
        return if (app != null) {
            ChannelAppData(app.id, app.name)
        } else {
            null
        }
    }
}
