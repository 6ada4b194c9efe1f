package app

import androidx.fragment.app.Fragment
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.FenceUpdateRequest
import o.SnapshotApi
import androidx.lifecycle.ViewModel

class SharedViewModelLazy(private val fragment: Fragment, private val builder: FenceUpdateRequest.Builder, private val listener: Function0<*>, private val fallbackListener: Function0<*>) : DeviceCoresCollector(0), Function0<Any?> {

    fun create(): ViewModel = SnapshotApi.GradientCard0(fragment, builder, listener, DisplaysCollector.CardSelected(SharedViewModel::class.java), fallbackListener)

    override fun invoke(): Any? = create()
}
