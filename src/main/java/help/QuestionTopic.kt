package help

/** A topic of a QuestionGroup: its title, its text and its lines (links), as FrequentlyQuestionsMapper reads them. */
class QuestionTopic(
    private val title: String,
    private val text: String,
    private val lines: List<String>
) {
    fun title() = title

    fun text() = text

    fun lines() = lines
}
