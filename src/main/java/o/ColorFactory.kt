/*
 * Koin factory lambda that returns a new ColorConfig on each call, ignoring its scope and
 * parameters.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ColorFactory : Lambda<ColorConfig>(2), Function2<Any?, Any?, ColorConfig> {
	fun create(scope: Scope,
										state: ParametersHolder): ColorConfig {
		return ColorConfig()
	}

	override fun invoke(p1: Any?, p2: Any?): ColorConfig {
		// A null or wrongly typed argument fails the cast.
		return create(p1 as Scope, p2 as ParametersHolder)
	}
}
