package app

/**
 * The chat's answer to an in-line survey (NPS), sent as JSON under the fields' own names.
 */
data class SurveyReturnRequest(
    val JourneyId: String,
    val LastUrl: String,
    val Event: String,
    val SessionId: String,
    val Comment: String,
    val History: String,
    val Options: String,
    val Mark: String,
    val SurveyId: String,
    val UserId: String,
    val ClientId: String,
    val LatestResearchId: String,
    val NickName: String,
    val Subject: String,
    val OrigemAtendimento: String
)
