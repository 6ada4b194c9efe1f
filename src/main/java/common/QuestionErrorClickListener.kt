package common

/** Told that the FAQ questions' load error screen (FaqQuestionsLoadErrorFragment) was asked to try again. */
interface QuestionErrorClickListener {
    fun onTryAgain()
}
