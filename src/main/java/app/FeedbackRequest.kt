package app

/**
 * The chat's feedback (note, type and comment of the attendance), sent as JSON under the fields'
 * own names.
 */
data class FeedbackRequest(
    val journeyId: String,
    val lastUrl: String,
    val event: String,
    val sessionId: String,
    val comment: String,
    val history: String,
    val options: String,
    val mark: String,
    val surveyId: String,
    val userId: String,
    val clientId: String,
    val latestResearchId: String,
    val nickName: String,
    val type: String,
    val origemAtendimento: String
)
