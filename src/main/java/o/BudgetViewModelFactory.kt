package o

import br.com.daldadex.myfinances.entity.User

class BudgetViewModelFactory(private val user: User) : IntentSenderRequest.GradientDnsDTO {
    override fun <T : ActivityResult?> create(modelClass: Class<T>): T {

        val api = InterBankItemView_.createService(BudgetApi::class.java) as BudgetApi
        val repository = BudgetRepository(api)
        return BudgetViewModel(
            RepositoryWrapper(repository),
            RepositoryAction(repository),
            user
        ) as T
    }
}
