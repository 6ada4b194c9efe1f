package o

import androidx.fragment.app.Fragment
import o.ActivityResult
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.`FenceUpdateRequest$Builder`
import o.SnapshotApi
import o.setEventListener

class ActivityResultSupplier(
    private val fragment: Fragment,
    private val builder: `FenceUpdateRequest$Builder`,
    private val failureSupplier: setEventListener,
    private val cancelSupplier: setEventListener
) : DeviceCoresCollector(0), setEventListener {

    fun create(): ActivityResult = SnapshotApi.GradientCard0(
        fragment,
        builder,
        failureSupplier,
        DisplaysCollector.CardSelected(CardViewModel::class.java),
        cancelSupplier
    )

    override fun invoke(): ActivityResult = create()
}
