package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

public class `setupBars$GradientDnsDTO`(
	private val fragment: Fragment,
	private val builder: FenceUpdateRequest.Builder,
	private val listener: Function0<*>,
	private val listener1: Function0<*>
) : Lambda<Any?>(0), Function0<Any?> {

	override fun invoke(): Any? = GradientDnsDTO()

	public fun GradientDnsDTO(): ViewModel {
		return SnapshotApi.GradientCard0(fragment, builder, listener,
				Reflection.getOrCreateKotlinClass(setShadowColor::class.java), listener1)
	}
}
