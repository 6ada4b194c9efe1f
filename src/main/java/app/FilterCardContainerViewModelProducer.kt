package app

import androidx.fragment.app.Fragment
import o.ActivityResult
import o.DisplaysCollector
import o.FenceUpdateRequest
import o.SnapshotApi
import o.setEventListener

class FilterCardContainerViewModelProducer(
    private val fragment: Fragment,
    private val builder: FenceUpdateRequest.Builder,
    private val listener: setEventListener,
    private val secondListener: setEventListener
) : setEventListener {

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
