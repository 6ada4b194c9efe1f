@file:JvmName("Visibility")

package o

val defaultFence: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, false) { module: getLastFenceUpdateTimeMillis ->
  val options = module.GradientCard1(false, false)
  val scope = module.CardSelected()
  val entry = BeanFence(
    scope,
    Api::class,
    null,
    ApiFactory,
    stopping.Single,
    emptyList(),
    options
  )
  getPreviousState.Data(module.GradientCard1(), entry)
}
