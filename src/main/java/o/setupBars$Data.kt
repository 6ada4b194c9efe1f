package o

import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.model.User

internal class `setupBars$Data` internal constructor() : DeviceCoresCollector(0), Function0<Any?> {

	override fun invoke(): Any? = GradientDnsDTO()

	fun GradientDnsDTO(): User? = CustomApplication_.RecoveryActivity().onTransact()

	companion object {
		@JvmField
		val GradientCard0 = `setupBars$Data`()
	}
}
