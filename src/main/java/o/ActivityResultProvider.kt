package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityResultProvider(
    private val fragment: Fragment,
    private val builder: `FenceUpdateRequest$Builder`?,
    private val listener: () -> ViewModelOwner,
    private val listener1: (() -> Nothing)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {

        return SnapshotApi.GradientCard0(
            fragment,
            builder,
            listener,
            DisplaysCollector.CardSelected(PasswordRecoveryViewModel::class.java),
            listener1
        )
    }
}
