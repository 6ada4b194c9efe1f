/*
 * Maps a nullable ValueResponse to a ValueModel, copying value and enabled; null passes through.
 */
package common

import br.com.daldadex.feature.qrcodereceive.qrcodewithmonetary.model.qrcode.response.ValueResponse

class MapValueResponseConverter {
    fun convert(response: ValueResponse?): ValueModel? {
        return response?.let { ValueModel(it.value, it.enabled) }
    }
}
