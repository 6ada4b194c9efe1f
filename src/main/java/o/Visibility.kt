@file:JvmName("Visibility")

package o

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry

val defaultFence: Module = module(false) { module: Module ->
  val scope = ScopeRegistry.rootScopeQualifier
  val entry = BeanDefinition(
    scope,
    Api::class,
    null,
    ApiFactory,
    Kind.Singleton,
    emptyList(),
  )
  module.indexPrimaryType(SingleInstanceFactory(entry))
}
