/*
 * Exposes the ViewModelOwner of a fragment's host activity through a zero-argument invoke, so view
 * models resolved through it are scoped to the activity rather than the fragment. invoke delegates
 * to ownerFromActivity, and each step marks a slot in one probe array that all instances share.
 */
package o

import androidx.fragment.app.Fragment
import support.CoverageProbes
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Lambda

class ActivityViewModelLazy(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {

    init {
        val zs = probes()
        zs[0] = true
    }

    /**
     * Calls requireActivity, so it throws if the fragment is not attached to an activity. The cast
     * throws ClassCastException if the activity is not a ViewModelStoreOwner.
     */
    fun ownerFromActivity(): ViewModelOwner {
        val zs = probes()
        val data = ViewModelOwner
        val activity = fragment.requireActivity()
        val codes = data.from(activity as ViewModelStoreOwner)
        zs[2] = true
        return codes
    }

    override fun invoke(): Any? {
        val zs = probes()
        val codes = ownerFromActivity()
        zs[1] = true
        return codes
    }

    companion object {
        // Coverage probes, created on first use
        @Transient
        private var probeData: BooleanArray? = null

        /**
         * The array is fetched from CoverageProbes once and stored in probeData; later calls
         * return the stored array.
         */
        private fun probes(): BooleanArray {
            val existing = probeData
            if (existing != null) {
                return existing
            }
            val created: BooleanArray = CoverageProbes.getProbes(4434393245984349253L,
                    "itau/com/br/optinmanagerlibrary/whatsapp/ui/fragment/OptinFragmentActiveWhats\$\$special\$\$inlined\$sharedViewModel\$1",
                    3)
            probeData = created
            return created
        }
    }
}
