/*
 * Each create call builds a new StatementViewModel from the held repository and category, whatever
 * modelClass is passed.
 */
package support

class StatementViewModelFactory(
    private val categorization: StatementRepository,
    private val category: ReleaseCategory,
) : ModelProvider.Factory {

    override fun <T : AppViewModel> create(modelClass: Class<T>): T {
        val viewModel = StatementViewModel(categorization, category)
        return viewModel as T
    }
}
