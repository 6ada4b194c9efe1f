/*
 * Each invoke asks SnapshotApi.getViewModel for a FilterCardContainer view model for the stored
 * fragment, passing the builder and both stored function values through unchanged, with the class
 * given as a Kotlin class reference.
 */
package app

import androidx.fragment.app.Fragment
import o.FenceUpdateRequest
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Reflection
import o.SnapshotApi

class FilterCardContainerViewModelProducer(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: Function0<*>,
    private val secondListener: Function0<*>
) : Function0<ViewModel> {

    override operator fun invoke(): ViewModel {
        return SnapshotApi.getViewModel(
            fragment, builder,
            listener,
            Reflection.getOrCreateKotlinClass(
                FilterCardContainer::class.java
            ), secondListener
        )
    }
}
