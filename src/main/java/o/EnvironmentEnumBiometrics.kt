/*
 * Four small function objects that build Koin view models for a fragment when invoked. The two
 * view-model producers pass the fragment, the builder, an owner-producing lambda and their target
 * class (ScreenViewModel or FlowViewModel) to SnapshotApi.getViewModel. Parameters may be null.
 * The owner producers tie each view model to the fragment's host activity rather than the
 * fragment. Because they call requireActivity, any producer must run only while the fragment is
 * attached, or it throws IllegalStateException.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition

class EnvironmentEnumBiometrics {
    class ScreenViewModelProducer(
        private val fragment: Fragment,
        private val config: FenceUpdateRequest.Builder,
        private val token: () -> ViewModelOwner,
        private val enableCustomFraming: ParametersDefinition?
    ) : () -> ViewModel {
        /**
         * The owner lambda is handed over without being invoked, so the owner is looked up only if
         * getViewModel calls it.
         */
        override fun invoke(): ViewModel =
            SnapshotApi.getViewModel(
                fragment,
                config,
                token,
                ScreenViewModel::class,
                enableCustomFraming
            )
    }

    class FlowViewModelProducer(
        private val fragment: Fragment,
        private val config: FenceUpdateRequest.Builder,
        private val token: () -> ViewModelOwner,
        private val enableCustomFraming: ParametersDefinition?
    ) : () -> ViewModel {
        override fun invoke(): ViewModel =
            SnapshotApi.getViewModel(
                fragment,
                config,
                token,
                FlowViewModel::class,
                enableCustomFraming
            )
    }

    // Uses the fragment's host activity as the view model owner.
    class ScreenOwnerProducer(
        private val fragment: Fragment
    ) : () -> ViewModelOwner {
        /**
         * requireActivity throws if the fragment is detached, so invoke this only after attach.
         */
        override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment.requireActivity())
    }

    // Uses the fragment's host activity as the view model owner.
    class FlowOwnerProducer(
        private val fragment: Fragment
    ) : () -> ViewModelOwner {
        override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment.requireActivity())
    }
}
