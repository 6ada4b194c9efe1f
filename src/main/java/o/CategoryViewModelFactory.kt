/*
 * On each create call, builds a PixOptionApi from RetrofitFactory, wraps it in PixOptionRepository
 * and PixOptionUseCase, and returns a CategoryAdapter for any modelClass.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CategoryViewModelFactory() : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = RetrofitFactory.create(PixOptionApi::class.java)
        val repository = PixOptionRepository(api)
        val useCase = PixOptionUseCase(repository)
        return CategoryAdapter(useCase) as T
    }
}
