/*
 * Global coroutine scope whose empty context gives its coroutines no Job or dispatcher.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

public object SharedScope : CoroutineScope {
  public override val coroutineContext: CoroutineContext
    get() {
      return EmptyCoroutineContext as CoroutineContext
    }
}
