package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Fábrica que cria o viewModel a partir do interactor
 * */
class ReviewModel(private val interactor: RechargeReceiptInteractor) : ViewModelProvider.Factory {
    /**
     * Método para criar o viewModel baseado no model class
     *
     * @param [modelClass] a classe do viewModel solicitado
     *
     * @return viewModel o objeto viewModel criado
     * */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BasePhoneRechargeActivity(interactor) as T
    }
}
