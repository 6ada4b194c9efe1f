package o

/**
 * The body of a form e-mail sent to customer service (HubApi.postAtendimentosEmailsSinistro, SpcEmailInteractor):
 * HelpModelBuilder fills it with an id, the form's title, its type and the message it built.
 */
data class InsuranceClaimEmailRequest(
    val id: String?,
    val recipient: String?,
    val title: String?,
    val sender: String?,
    val formType: String?,
    val content: String?
)
