/*
 * Applies a successful insight response to the view model. The card is always marked loaded first,
 * and then either the insights list is published or noInsight is set. invoke forwards to
 * onResponse.
 */
package o

import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import kotlin.jvm.internal.Lambda

internal class InsightCardHandler(
    private val viewModel: InsightCardViewModel
) : Lambda<Unit>(1), (InsightCardUseCase.Data) -> Unit {

    override fun invoke(useCase: InsightCardUseCase.Data) = onResponse(useCase)
    
    fun onResponse(response: InsightCardUseCase.Data) {
        viewModel.cardState.value = DashboardCardContainer.State.LOADED
        // 204 means the backend answered without content
        if (response.insights.isNotEmpty() && response.statusCode != 204) {
            viewModel.insights.value = response.insights
        } else {
            viewModel.noInsight.value = true
        }
    }
}
