package o

/** Told which question of a FAQ questions list (FaqQuestionsAdapter) was tapped. */
interface OnFaqQuestionClickListener {
    fun onQuestionClick(question: FaqQuestion)
}
