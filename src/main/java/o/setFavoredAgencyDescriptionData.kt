package o

import androidx.fragment.app.Fragment

class `setFavoredAgencyDescription$Data`(
    private val fragment: Fragment,
    private val awareness: `FenceUpdateRequest$Builder`,
    private val callbacks: setEventListener,
    private val options: setEventListener,
) : setEventListener, DeviceCoresCollector(0) {
    override fun invoke(): Any? = GradientCard1()

    fun GradientCard1(): ActivityResult =
        SnapshotApi.GradientCard0(fragment, awareness, callbacks, DisplaysCollector.CardSelected(setFavoredNameAgency::class.java), options)
}
