/*
 * Runs Pix verification on the IO dispatcher by delegating to a PixVerificationTask that receives
 * this controller, whose repository the companion exposes.
 */
package o

import kotlinx.coroutines.Dispatchers
import br.com.daldadex.pf.feature.setup.model.VerifyPixResult
import kotlin.coroutines.CoroutineContext

public class SeparatorController(
  private val repository: PixRepository
) {
  public companion object {
    @JvmStatic
    public fun repositoryOf(separatorController: SeparatorController): PixRepository =
        separatorController.repository
  }

  public suspend fun verifyPix(str1: String?, str2: String?, str3: String?): VerifyPixResult {
    return ContextSwitching.runWithContext(
        Dispatchers.IO as CoroutineContext,
        PixVerificationTask(this, str1, str3, str2, null) as Function2<*, *, *>)
  }
}
