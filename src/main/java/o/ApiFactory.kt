/*
 * Supplies Koin with the Api instance: invoke ignores its scope and parameters, takes the Api from
 * ApiProvider and returns it, updating two private counters modulo 128.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ApiFactory : (Scope, ParametersHolder) -> Api {
  private var slot = 1
  private var nextSlot = 0

  init {
    nextSlot = (slot + 49) % 128
  }

  override fun invoke(receiver: Scope, state: ParametersHolder): Api {
    nextSlot = (slot + 13) % 128
    nextSlot = (slot + 41) % 128
    val api = ApiProvider.invoke()
    nextSlot = (slot + 121) % 128
    val check = nextSlot + 47
    slot = check % 128
    if (check % 2 == 0) {
      21 / 0
    }
    return api
  }
}
