package help

/**
 * A group of the offline help's frequently asked questions, as read from its JSON: the group's
 * title, the hexadecimal code point of its icon and its topics (FrequentlyQuestionsMapper maps it).
 */
class QuestionGroup(
    private val title: String,
    private val hexCode: String,
    private val topics: List<QuestionTopic>
) {
    fun title() = title

    fun hexCode() = hexCode

    fun topics() = topics
}
