package o

import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.model.User
import kotlin.jvm.internal.Lambda

internal class `setupBars$Data` internal constructor() : Lambda<Any?>(0), Function0<Any?> {

	override fun invoke(): Any? = GradientDnsDTO()

	fun GradientDnsDTO(): User? = CustomApplication_.getInstance().user

	companion object {
		@JvmField
		val GradientCard0 = `setupBars$Data`()
	}
}
