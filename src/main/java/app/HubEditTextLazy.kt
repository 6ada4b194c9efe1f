/*
 * When invoked, calls SnapshotApi.getViewModel with the fragment, the builder, both stored
 * functions and HubEditText's Kotlin class, and returns the resulting ViewModel; nothing is
 * requested until invoke runs.
 */
package app

import androidx.fragment.app.Fragment
import o.FenceUpdateRequest
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import o.SnapshotApi

class HubEditTextLazy(private val fragment: Fragment, private val builder: FenceUpdateRequest.Builder, private val listener: Function0<*>, private val fallbackListener: Function0<*>) : Lambda<Any?>(0), Function0<Any?> {

    fun create(): ViewModel = SnapshotApi.getViewModel(fragment, builder, listener, Reflection.getOrCreateKotlinClass(HubEditText::class.java), fallbackListener)

    override fun invoke(): Any? = create()
}
