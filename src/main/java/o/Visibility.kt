@file:JvmName("Visibility")

package o

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind

val defaultFence: Module = module(false) { module: Module ->
  val options = module.GradientCard1(false, false)
  val scope = module.CardSelected()
  val entry = BeanFence(
    scope,
    Api::class,
    null,
    ApiFactory,
    Kind.Singleton,
    emptyList(),
    options
  )
  getPreviousState.Data(module.GradientCard1(), entry)
}
