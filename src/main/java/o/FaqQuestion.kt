package o

/**
 * One question of a FAQ list: the question shown in the list, its answer and the code that opens the answer screen.
 */
data class FaqQuestion(
    val question: String?,
    val answer: String?,
    val code: String?
)
