package o

/**
 * Callback que registra os tratamentos de sucesso e de erro de acordo com o evento enviado
 *
 * @see [SentStateHandler]
 * @see [BackendErrorHandler2]
 * @see [FeedbackSentHandler]
 * @see [BackendErrorHandler]
 */
internal class SuggestionCardHandler(
    private val searchBox: InsightEvent,
    private val viewModel: InsightSuggestionViewModel
) : (ResultCallback.Builder<InsightEventPostUseCase.Response>) -> Unit {

    override fun invoke(card: ResultCallback.Builder<InsightEventPostUseCase.Response>) {
        val eventName by lazy { searchBox.name }
        when {
            eventName == InsightEvent.Accept.EVENT.name ||
            eventName == InsightEvent.Open.EVENT.name ||
            eventName == InsightEvent.Share.EVENT.name -> {
                card.onSuccess(SentStateHandler(viewModel))
                card.onError(BackendErrorHandler2(searchBox))
            }
            eventName == InsightEvent.Like.EVENT.name ||
            eventName == InsightEvent.Dislike.EVENT.name ||
            eventName == InsightEvent.Dismiss.EVENT.name -> {
                card.onSuccess(FeedbackSentHandler(viewModel))
                card.onError(BackendErrorHandler(viewModel))
            }
        }
    }

}
