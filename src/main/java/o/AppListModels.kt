/*
 * Sealed pair of cases, each wrapping a list of either FrequentlyQuestionsModel or AppItem
 * entries, so a when over them is exhaustive.
 */
package o

import br.com.daldadex.feature.business.pf.offline.help.app.help.model.FrequentlyQuestionsModel
import o.AppItem as AppListItem

public sealed class AppListModels {
    public data class SetFrequentlyQuestions(val list: List<FrequentlyQuestionsModel>) : AppListModels()
    public data class DisplayListApps(val list: List<AppListItem>) : AppListModels()
}
