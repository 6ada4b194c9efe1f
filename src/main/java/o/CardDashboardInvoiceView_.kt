/*
 * Gives subclasses a DashBoardItemView_ view model, built lazily with the hosting activity as
 * owner, and empties a lookup cache whenever the fragment's view is destroyed.
 */
package o

import android.widget.Button
import androidx.fragment.app.Fragment
import java.util.HashMap
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

public abstract class CardDashboardInvoiceView_ : Fragment() {
    private var findViewCache: HashMap<Any, Any>? = null

    // View model resolved on first access, owned by the hosting activity
    private val viewModelLazy: Lazy<Any?>

    init {
        // requireActivity runs only on the first read of the view model, so reading it before the
        // fragment is attached throws.
        val ownerProducer = { ViewModelOwner.from(requireActivity() as ViewModelStoreOwner) }
        // NONE mode skips locking, so the first access should come from one thread.
        viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
            SnapshotApi.getViewModel(this,
                null, ownerProducer,
                DashBoardItemView_::class, null
            )
        }
    }

    public fun enableButton(button: Button, enabled: Boolean) {
        button.setEnabled(enabled)
    }

    public fun getViewModel(): DashBoardItemView_ {
        return viewModelLazy.value as DashBoardItemView_
    }

    public open fun clearFindViewCache() {
        findViewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here drops cached entries tied to the destroyed view.
        clearFindViewCache()
    }
}
