package o

import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.sdk.android.digital.payments.qrcode.features.done.model.QrCodeDoneModel
import com.google.gson.JsonElement
import kotlinx.coroutines.launch

/**
 * ViewModel que publica os estados da tela de conclusao do pagamento via QR Code.
 */
class ClickToHumanActivity(

    private val response: ClassificationDnResponse,

    private val activity: SampleTemplateActivity,

) : TorteTixQrCodeModel() {

    /**
     * `listener` com o estado do pagamento concluido.
     */
    private val doneData = MutableLiveState<AlternateException.DoneState>()

    /**
     * `listener` que controla qual variante do card de status
     * sera exibida (com valor ou padrao).
     */
    private val cardData = MutableLiveState<AlternateException.CardState>()

    /**
     * `listener` com as informacoes extras exibidas nos cards.
     */
    private val detailsData = MutableLiveState<AlternateException.DetailsState>()

    /**
     * `listener` que ira guardar o resultado da carga de detalhes.
     */
    private val qrData = MutableLiveState<AlternateException.LoadState>()

    /**
     * `listener` que ira guardar o estado da chave selecionada na tela.
     */
    private val selectedData = MutableLiveState<AlternateException.SelectionState>()

    /**
     * `listener` que ira guardar a chave informada na tela.
     */
    private val dataState = MutableLiveState<AlternateException.KeyState>()

    /**
     * `listener` que indica o andamento da carga de detalhes.
     */
    private val valueData = MutableLiveState<AlternateException.LoadState>()

    /**
     * `LiveData` publica do `listener` de pagamento concluido.
     */
    val doneLive: LiveData<AlternateException.DoneState> = doneData

    /**
     * `LiveData` publica do `listener` de dados do card.
     */
    val cardLive: LiveData<AlternateException.CardState> = cardData

    /**
     * `LiveData` publica do `listener` de detalhes.
     */
    val detailsLive: LiveData<AlternateException.DetailsState> = detailsData

    /**
     * `LiveData` publica do `listener` de resultado da carga.
     */
    val qrLive: LiveData<AlternateException.LoadState> = qrData

    /**
     * `LiveData` publica do `listener` de selecao.
     */
    val selectedLive: LiveData<AlternateException.SelectionState> = selectedData

    /**
     * `LiveData` publica do `listener` de chave.
     */
    val dataLive: LiveData<AlternateException.KeyState> = dataState

    /**
     * `LiveData` publica do `listener` de andamento da carga.
     */
    val valueLive: LiveData<AlternateException.LoadState> = valueData

    /**
     * Publica o pagamento concluido.
     *
     * @param model dados do pagamento concluido.
     */
    fun showDone(model: QrCodeDoneModel) {
        doneData.setValue(AlternateException.DoneState.Done(model))
    }

    /**
     * Atualiza o `listener` de dados do card de status.
     *
     * Decide entre a variante com valor (`true`) e a variante
     * padrao (`false`).
     *
     * @param comValor indica se a variante com valor deve ser usada.
     * @param id valor exibido na variante com valor.
     */
    fun setCard(comValor: Boolean, id: String) {
        cardData.setValue(
            if (comValor) {
                AlternateException.CardState.WithValue(id)
            } else {
                AlternateException.CardState.Default
            }
        )
    }

    /**
     * Atualiza os detalhes de exibicao a partir do [model]:
     *
     * - Sem `modifierId`, usa [postDetails].
     * - Caso contrario usa [postData].
     *
     * Qualquer campo nulo do [model] recebe string vazia.
     *
     * @param model dados do pagamento atual.
     */
    fun handleModel(model: QrCodeDoneModel) {
        val modifierId = model.modifierId
        val sessionToken = model.sessionToken
        if (modifierId == null) {
            postDetails(model, sessionToken)
        } else {
            postData(model, sessionToken, modifierId)
        }
    }

    /**
     * Publica a [key] quando o [holder] for [AttachmentHolder.STATIC]
     * e a [key] nao vier vazia.
     *
     * @param holder tipo informado junto com a chave.
     * @param key chave a ser exibida.
     */
    fun setHolder(holder: AttachmentHolder, key: String) {
        if (holder == AttachmentHolder.STATIC) {
            if (key.isNotEmpty()) {
                dataState.setValue(AlternateException.KeyState.StaticKey(key))
            }
        }
    }

    /**
     * Publica se a [key] veio vazia ou preenchida.
     *
     * @param key chave lida ou digitada pelo usuario.
     */
    fun setSelected(key: String) {
        selectedData.setValue(
            if (key.isEmpty()) {
                AlternateException.SelectionState.Empty
            } else {
                AlternateException.SelectionState.Filled
            }
        )
    }

    /**
     * Carrega os detalhes no backend, repassando [paymentId] e [address].
     * Publica carregamento e, depois, sucesso com os detalhes ou erro
     * quando ocorre [BackendException]; ao final sempre publica o termino.
     *
     * @param paymentId primeiro parametro repassado ao backend.
     * @param address segundo parametro repassado ao backend.
     */
    fun loadDetails(paymentId: String, address: String) {
        launch {
            try {
                valueData.setValue(AlternateException.LoadState.Loading)
                val rawDetails: JsonElement = response.fetchDetails(paymentId, address)
                val details = activity.parseSlices(rawDetails)
                qrData.setValue(AlternateException.LoadState.Success(details))
            } catch (e: BackendException) {
                qrData.setValue(AlternateException.LoadState.Error)
            } finally {
                valueData.setValue(AlternateException.LoadState.Finished)
            }
        }
    }

    /**
     * Publica os detalhes construidos com os campos do [model], incluindo
     * a [message] quando ela existir e for diferente do valor de referencia.
     *
     * @param model dados do pagamento.
     * @param message mensagem a ser exibida.
     */
    private fun postDetails(model: QrCodeDoneModel, message: String?) {
        if (message == null || message == decode(charArrayOf(), 25741 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()) {
            val title = model.title ?: ""
            val description = model.description ?: ""
            val value = model.value ?: ""
            detailsData.setValue(AlternateException.DetailsState.Plain(title, description, value))
        } else {
            val title = model.title ?: ""
            val description = model.description ?: ""
            val value = model.value ?: ""
            detailsData.setValue(AlternateException.DetailsState.WithMessage(title, description, value, message))
        }
    }

    /**
     * Publica os detalhes construidos com os campos do [model] e com o
     * [dueDate], incluindo o [paymentId] quando ele existir e for
     * diferente do valor de referencia.
     *
     * @param model dados do pagamento.
     * @param paymentId mensagem a ser exibida (ou nulo).
     * @param dueDate `modifierId` do pagamento.
     */
    private fun postData(model: QrCodeDoneModel, paymentId: String?, dueDate: String) {
        if (paymentId == null || paymentId == decode(charArrayOf(), 25742 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).intern()) {
            val title = model.title ?: ""
            val description = model.description ?: ""
            val value = model.value ?: ""
            detailsData.setValue(AlternateException.DetailsState.WithKey(title, description, value, dueDate))
        } else {
            val title = model.title ?: ""
            val description = model.description ?: ""
            val value = model.value ?: ""
            detailsData.setValue(AlternateException.DetailsState.WithMessageAndKey(title, description, paymentId, value, dueDate))
        }
    }

    companion object {
        private const val DECODE_KEY = -377963234994906265L

        /**
         * Decodifica uma string cifrada por XOR com a posicao e a [key].
         */
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                result[index] = ((chars[index].code xor index * key).toLong() xor DECODE_KEY).toInt().toChar()
            }
            return String(result)
        }
    }
}
