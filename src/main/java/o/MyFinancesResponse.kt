/*
 * A fragment that holds three nested function objects, each building something when invoked. One
 * resolves an OpBCategory view model through SnapshotApi.getViewModel from the fragment, a builder
 * and two optional callbacks. Another wraps the fragment as a Koin ViewModelOwner, and an inner
 * one reaches the enclosing fragment's parent.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class MyFinancesResponse : Fragment() {

    // Resolves the OpBCategory result for the given fragment.
    class CategoryResultProducer(
        private val fragment: Fragment,
        private val builder: FenceUpdateRequest.Builder,
        private val successCallback: Function0<*>?,
        private val errorCallback: Function0<*>?
    ) : Lambda<ViewModel?>(0), Function0<ViewModel?> {
        override fun invoke(): ViewModel? {
            // The OpBCategory class is fixed here, and whatever the lookup returns, null included,
            // goes back to the caller unchanged.
            return SnapshotApi.getViewModel(
                fragment,
                builder,
                successCallback,
                Reflection.getOrCreateKotlinClass(OpBCategory::class.java),
                errorCallback
            )
        }
    }

    // Builds the status codes holder for the given fragment.
    class StatusCodesProducer(private val fragment: Fragment) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
        override fun invoke(): ViewModelOwner {
            // Every androidx Fragment is a ViewModelStoreOwner, so this cast succeeds.
            return ViewModelOwner.from(fragment as ViewModelStoreOwner)
        }
    }

    // Forwards the event to the parent fragment, which must be a MyFinancesData.
    private inner class ParentNotifier : Lambda<Any?>(0), Function0<Any?> {

        override fun invoke(): Any? {
            notifyParent()
            // Returns Unit so the call satisfies the Function0<Any?> contract.
            return Unit
        }

        fun notifyParent() {
            // This is null when the fragment is not nested, and the cast below then throws, as it
            // does for any other parent type.
            val parentFragment = this@MyFinancesResponse.parentFragment
            (parentFragment as MyFinancesData).onChildEvent()
        }
    }
}
