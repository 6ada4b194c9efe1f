package o

/**
 * The customer's registration data as the registration screens use it: name, document, phone and e-mail.
 */
data class CustomerDataSummary(
    val name: String,
    val document: String,
    val phone: String,
    val email: String,
)
