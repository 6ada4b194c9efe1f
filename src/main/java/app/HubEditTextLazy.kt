package app

import androidx.fragment.app.Fragment
import o.ActivityResult
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.FenceUpdateRequest
import o.SnapshotApi
import o.setEventListener

class HubEditTextLazy(private val fragment: Fragment, private val builder: FenceUpdateRequest.Builder, private val listener: setEventListener, private val fallbackListener: setEventListener) : DeviceCoresCollector(0), setEventListener {

    fun create(): ActivityResult = SnapshotApi.GradientCard0(fragment, builder, listener, DisplaysCollector.CardSelected(HubEditText::class.java), fallbackListener)

    override fun invoke(): Any? = create()
}
