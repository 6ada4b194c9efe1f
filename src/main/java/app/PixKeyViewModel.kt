/*
 * Turns a Pix key model into a key kind and display content for observers. Inside the launched
 * block, load branches on the key type and always sets the kind before the content.
 */
package app

import androidx.lifecycle.LiveData
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysModel
import kotlinx.coroutines.launch
import o.BaseViewModel
import o.SingleLiveEvent

class PixKeyViewModel : BaseViewModel() {
    private val _keyContent = SingleLiveEvent<PixKeyContent>()
    private val _keyKind = StateLiveData<PixKeyKind>()
    val keyKind: LiveData<PixKeyKind> = _keyKind
    val keyContent: LiveData<PixKeyContent> = _keyContent

    fun load(model: PixCentralKeysModel) {
        launch {
            if (model.keyType == PixKeyType.CPF) {
                _keyKind.value = PixKeyKind.Cpf
                _keyContent.value = PixKeyContent.Plain(model.keyId)
            } else {
                _keyKind.value = PixKeyKind.Other
                // Non-CPF keys carry the formatted key value plus the id, while CPF keys carry
                // only the id.
                _keyContent.value = PixKeyContent.Formatted(
                    PixKeyFormatter.format(model.keyValue, true),
                    model.keyId
                )
            }
        }
    }
}
