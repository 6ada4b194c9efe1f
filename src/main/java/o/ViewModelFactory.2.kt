/*
 * Builds an InteractorViewModel around the shared interactor, whatever model class is requested.
 */
package o

class ViewModelFactory(private val interactor: Interactor) : ViewModelSupplier.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModelBase> create(modelClass: Class<T>): T {
        return InteractorViewModel(this.interactor) as T
    }
}
