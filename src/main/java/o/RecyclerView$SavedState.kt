/*
 * Factory that returns a FeatureViewModel built on the held interactor for any requested class;
 * the unchecked cast fails at the caller when another type is expected.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class `RecyclerView$SavedState`(
    private val interactor: FeatureInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FeatureViewModel(interactor) as T
    }
}
