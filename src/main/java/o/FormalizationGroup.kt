package o

import br.com.daldadex.feature.business.pf.formalization.route.data.model.FormalizationItemResponse

/** The formalizations that share one grouping key, as FormalizationGrouper gathers them. */
data class FormalizationGroup(
    val key: String,
    val items: List<FormalizationItemResponse>
)
