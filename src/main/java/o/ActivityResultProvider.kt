/*
 * Builds a PasswordRecoveryViewModel for a fragment through SnapshotApi.getViewModel, passing
 * along the owner supplier and both optional arguments unchanged.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import kotlin.jvm.internal.Reflection

class ActivityResultProvider(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder?,
    private val listener: () -> ViewModelOwner,
    private val listener1: (() -> Nothing)?
) : () -> ViewModel {

    /**
     * Each call asks SnapshotApi again, so any single-instance behaviour comes from the lazy
     * wrapping it.
     */
    override fun invoke(): ViewModel {

        return SnapshotApi.getViewModel(
            fragment,
            builder,
            listener,
            Reflection.getOrCreateKotlinClass(PasswordRecoveryViewModel::class.java),
            listener1
        )
    }
}
