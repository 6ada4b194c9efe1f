/*
 * Resolves an OptinSharedViewModel for a fragment by passing the fragment, builder, owner and
 * parameters to SnapshotApi.getViewModel. The lookup happens only when invoke is called, and
 * invoke returns the result untyped. Init and each call mark slots in one probe array that all
 * instances share.
 */
package o

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import androidx.fragment.app.Fragment

class FragmentResultProvider(private val fragment: Fragment,
                             private val builder: `FenceUpdateRequest$Builder`,
                             private val owner: setEventListener,
                             private val parameters: setEventListener) : Lambda<Any?>(0), setEventListener {

    init {
        val zs = probes()
        zs[0] = true
    }

    /**
     * This class keeps no reference to the result, so every call repeats the SnapshotApi lookup.
     * Any reuse of an existing view model comes from that call.
     */
    fun viewModel(): ViewModel {
        val zs = probes()
        zs[2] = true
        val result = SnapshotApi.getViewModel(fragment, builder,
                owner,
                OptinSharedViewModel::class,
                parameters)
        zs[3] = true
        return result
    }

    override fun invoke(): Any? {
        val zs = probes()
        val result = viewModel()
        zs[1] = true
        return result
    }

    companion object {
        // Coverage probes, created on first use
        @Transient
        private var probeData: BooleanArray? = null

        private fun probes(): BooleanArray {
            val existing = probeData
            if (existing != null) {
                return existing
            }
            // The probe array comes from checkPermissionState.GradientDnsDTO, not CoverageProbes.
            // It is created on the first call and reused after that.
            val created: BooleanArray = checkPermissionState.GradientDnsDTO(5461817599963245715L,
                    "itau/com/br/optinmanagerlibrary/whatsapp/ui/fragment/OptinFragmentActiveWhats\$\$special\$\$inlined\$sharedViewModel\$2",
                    4)
            probeData = created
            return created
        }
    }
}
