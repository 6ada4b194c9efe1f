package o

import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.model.User
import kotlin.jvm.internal.Lambda

internal class CurrentUserProvider internal constructor() : Lambda<Any?>(0), Function0<Any?> {

	override fun invoke(): Any? = currentUser()

	fun currentUser(): User? = CustomApplication_.getInstance().user

	companion object {
		@JvmField
		val INSTANCE = CurrentUserProvider()
	}
}
