package o

import o.`in`
import o.getCurrentState
import kotlin.jvm.internal.Lambda

internal object ColorFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
	fun create(scope: `in`,
										state: getCurrentState): ColorConfig {
		return ColorConfig()
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return create(p1 as `in`, p2 as getCurrentState)
	}
}
