/*
 * Builds a DetailAccountListener request that carries the detail string and sends it through the
 * owner's OnboardingScreen. The resulting DetailAccountResult is posted to the owner's listener,
 * and a BackendException is posted to the owner's clicked instead. A single invokeSuspend handles
 * both the first call and the resume after suspension, using the state field to tell them apart.
 */
package o

import android.os.Process
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Coroutine body: loads the detail data from the onboarding screen and publishes the result or the backend error.
internal class getTotalCurrentFutureDebitsCardSelected(private val detail: String,
                                                       private val owner: getTotalCurrentFutureDebits, completion: Continuation<Any?>?):
    SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

  /**
   * 0 before the screen call, 1 when resumed with its result; any other value throws.
   */
  internal var state = 0

  override fun invokeSuspend(o: Any?): Any? {
    val o2 = COROUTINE_SUSPENDED
    var result = o
    try {
      when (state) {
        0 -> {
          ElementEventModel.GradientDnsDTO(result)
          val detailAccountListener = DetailAccountListener()
          detailAccountListener.CardSelected(PaymentCalendarErrorStateActivity_.GradientCard0())
          detailAccountListener.Data(PaymentCalendarErrorStateActivity_.TextIconView())
          detailAccountListener.GradientCard0(PaymentCalendarErrorStateActivity_.PasswordRecovery())
          // The detail value is the only caller-supplied field; the other three come from
          // PaymentCalendarErrorStateActivity_.
          detailAccountListener.GradientCard1(detail)
          val screen = getTotalCurrentFutureDebits.getScreenOf(owner)
          // The state is set before the suspending call so that resuming this object lands in
          // branch 1.
          state = 1
          result = screen.GradientCard1(detailAccountListener, this)
          if (result === o2) {
            return o2
          }
        }
        1 -> ElementEventModel.GradientDnsDTO(result)
        else -> throw IllegalStateException(decode(charArrayOf(), 47 - (Process.myPid() shr 22)).intern())
      }
      // A non-DetailAccountResult value throws ClassCastException, which escapes the
      // BackendException handler.
      val detailAccountResult = result as DetailAccountResult
      owner.getListener().setValue(SchedulingValidateTokenResponse.GradientCard0(detailAccountResult))
    } catch (backendException: BackendException) {
      owner.getClicked().setValue(LabelValueResponse.CardSelected(backendException))
    }
    return Unit
  }

  fun execute(closed: CoroutineScope, queue: Continuation<in Unit>): Any? =
    (create(closed, queue) as getTotalCurrentFutureDebitsCardSelected).invokeSuspend(Unit)

  /**
   * Copies detail and owner into a new instance, so each run keeps its own state.
   */
  override fun create(o: Any?, queue: Continuation<*>): Continuation<Unit> =
    getTotalCurrentFutureDebitsCardSelected(detail, owner, queue as Continuation<Any?>) as Continuation<Unit>

  override fun invoke(o1: Any?, o2: Any?): Any? =
    execute(o1 as CoroutineScope, o2 as Continuation<in Unit>)

  companion object {
    private val key0 = '\u5c1c'
    private val key1 = '\u3cdf'
    private val key2 = '\u2257'
    private val key3 = '\u53a4'

    // Decodes an obfuscated string two characters at a time.
    @JvmStatic
    private fun decode(chars: CharArray, length: Int): String {
      val decoded = CharArray(chars.size)
      val pair = CharArray(2)
      var index = 0
      while (index < chars.size) {
        pair[0] = chars[index]
        pair[1] = chars[index + 1]
        CharPairCipher.decrypt(pair, key0, key1, key2, key3)
        decoded[index] = pair[0]
        decoded[index + 1] = pair[1]
        index += 2
      }
      // chars needs an even length, and length must not exceed chars.size.
      return String(decoded, 0, length)
    }
  }
}
