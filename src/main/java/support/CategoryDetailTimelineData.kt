/*
 * Groups one category's income and outcome timeline events together with its
 * OpBCategoryOliviaDataResponse as a single value.
 */
package support

import br.com.daldadex.myfinances.entity.OpBTimelineFinancialEvent
import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse

data class CategoryDetailTimelineData(
	val timelineCategoryIncomeEvents: List<OpBTimelineFinancialEvent>,
	val timelineCategoryOutcomeEvents: List<OpBTimelineFinancialEvent>,
	val timelineOliviaCategory: OpBCategoryOliviaDataResponse
)
