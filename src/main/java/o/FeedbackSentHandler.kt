package o

/**
 * Callback para caso o evento de FeedBack for enviado com sucesso
 */
internal class FeedbackSentHandler(
    private val viewModel: InsightSuggestionViewModel
) : (InsightEventPostUseCase.Response) -> Unit {

    override fun invoke(event: InsightEventPostUseCase.Response) {
        viewModel.cardState.value =
            InsightSuggestionViewModel.CardState.FEEDBACK_SENT
        viewModel.currentEvent.value = event
    }
}
