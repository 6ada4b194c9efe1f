package itau.com.br.optinmanagerlibrary.google.model

/**
 * The Google opt-in of a client, as the opt-in screens and the gateway's "efetivaOptin" exchange it:
 * the phone and opt-in choice sent for a client, the switch state and action of the presentation
 * screen, and the status and Google token that the gateway's answer maps to. Each screen sets only the
 * fields it uses; the others stay unset.
 */
data class OptinGoogleModel(
    val phone: String? = null,
    val isOptin: Boolean? = null,
    val clientId: String? = null,
    val activeValue: Boolean? = null,
    val action: String? = null,
    val statusOff: Boolean? = null,
    val googleToken: String? = null,
    val optinSharedFlag: Boolean? = null,
    val presentationFragment: Boolean? = null,
    val cnaiCanal: String? = null,
    val isDefault: Boolean = false
)
