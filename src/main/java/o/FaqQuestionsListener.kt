/*
 * Callback for a chosen FAQ question.
 */
package o

interface FaqQuestionsListener {
	fun onQuestionSelected(question: FaqQuestion)
}
