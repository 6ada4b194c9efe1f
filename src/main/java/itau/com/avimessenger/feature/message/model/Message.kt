package itau.com.avimessenger.feature.message.model

/**
 * Modelo de Mensagem
 *
 */
data class Message (
    var msgId: String = "",
    var tenantId: String = "",
    var date: String = "",
    var clientCtrl: String? = null,
    var contactId: String = "",
    var type: String = "",
    var cpf: String = "",
    var from: String = "",
    var text: String = "",
    var to: String = "",
    var clientName: String? = "",
    var userType: String = "",
    var nickname: String? = "",
    var event: String = "",
    var status: StatusMessage? = null,
    var inputState: InputState? = null
)
