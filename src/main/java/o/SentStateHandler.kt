package o

/**
 * Callback para caso o evento de Sent for enviado com sucesso
 */
internal class SentStateHandler(
    private val viewModel: InsightSuggestionViewModel
) : (InsightEventPostUseCase.Response) -> Unit {

    override fun invoke(event: InsightEventPostUseCase.Response) {
        viewModel.cardState.value =
            InsightSuggestionViewModel.CardState.SENT
        viewModel.currentEvent.value = event
    }

}
