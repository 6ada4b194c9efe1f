package o

/** The check of the suspension form's e-mail (AnalyticsModel): valid, or the message of its error. */
sealed class FormState {
    data class Error(val messageId: Int) : FormState()
    object Valid : FormState()
}
