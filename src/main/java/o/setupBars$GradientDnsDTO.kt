package o

import androidx.fragment.app.Fragment

public class `setupBars$GradientDnsDTO`(
	private val fragment: Fragment,
	private val builder: `FenceUpdateRequest$Builder`,
	private val listener: setEventListener,
	private val listener1: setEventListener
) : DeviceCoresCollector(0), setEventListener {

	override fun invoke(): Any? = GradientDnsDTO()

	public fun GradientDnsDTO(): ActivityResult {
		return SnapshotApi.GradientCard0(fragment, builder, listener,
				DisplaysCollector.CardSelected(setShadowColor::class.java), listener1)
	}
}
