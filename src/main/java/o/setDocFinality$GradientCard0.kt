package o

import androidx.fragment.app.Fragment

class `setDocFinality$GradientCard0`(private val fragment: Fragment, private val builder: `FenceUpdateRequest$Builder`?, private val listener: setEventListener?, private val extraListener: setEventListener?) : DeviceCoresCollector(0), setEventListener {
    fun result(): ActivityResult = SnapshotApi.GradientCard0(fragment, builder, listener, DisplaysCollector.CardSelected(setFavoredNameAgency::class.java), extraListener)

    override operator fun invoke(): Any? = result()
}
