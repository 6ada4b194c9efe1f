/*
 * Deferred call that passes the fragment, builder and both callbacks to ActivityLauncher.launch,
 * together with the Contract class, and returns the resulting LaunchResult.
 */
package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ContractLauncher(private val fragment: Fragment,private val builder: ContractBuilder,private val listener: Function0<*>,private val listener1: Function0<*>) : Lambda<LaunchResult>(0), Function0<LaunchResult> {
    override fun  invoke(): LaunchResult = ActivityLauncher.launch(fragment,builder, listener, Contract::class, listener1)
}
