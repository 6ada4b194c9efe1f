package support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import o.PixCentralRepository

/** Makes the Pix central's [PixCentralViewModel] with its repository and mappers. */
class PixCentralViewModelFactory(
    private val repository: PixCentralRepository,
    private val itemsMapper: PixCentralItemsMapper,
    private val keysMapper: PixCentralKeysMapper
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(PixCentralViewModel::class.java)) { "Unknown ViewModel " + modelClass.name }
        return PixCentralViewModel(repository, itemsMapper, keysMapper) as T
    }
}
