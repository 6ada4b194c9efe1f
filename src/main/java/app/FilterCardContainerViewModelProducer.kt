package app

import androidx.fragment.app.Fragment
import o.ActivityResult
import o.DisplaysCollector
import o.FenceUpdateRequest
import o.SnapshotApi

class FilterCardContainerViewModelProducer(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: Function0<*>,
    private val secondListener: Function0<*>
) : Function0<ActivityResult> {

    override operator fun invoke(): ActivityResult {
        return SnapshotApi.GradientCard0(
            fragment, builder,
            listener,
            DisplaysCollector.CardSelected(
                FilterCardContainer::class.java
            ), secondListener
        )
    }
}
