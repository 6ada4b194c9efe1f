/*
 * Keeps onboarding screen state in two LiveData streams and fills them from coroutines and from
 * synchronous checks on the ResumeResponse. The loaders startLoad, loadTaggle and loadDetails pass
 * a coroutine block to getServerParametersType.Data, with this object as the scope. In the shown
 * blocks, a successful result goes to listener as a SchedulingValidateTokenResponse, and a
 * BackendException goes to clicked as a LabelValueResponse. Each check method tests one predicate
 * on response and posts one of two fixed LabelValueResponse values to clicked. Observers read
 * stateData and responseData, which are read-only views of the same objects.
 */
package o

import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.coroutines.Continuation
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class getTotalCurrentFutureDebits(
  private val activity: FormAviActivity,
  private val taggle: OnboardingTaggle,
  private val screen: OnboardingScreen,
  private val response: ResumeResponse
) : addAnimation() {

  /**
   * Holds screen and load results; stateData below refers to this same instance but exposes it
   * only as LiveData.
   */
  private val listener = MutableLiveData<SchedulingValidateTokenResponse>()
  /**
   * responseData captures the instance held here at construction, so observers of responseData
   * follow only that object.
   */
  private var clicked = onConfirmClicked<LabelValueResponse>()
  private val stateData: LiveData<SchedulingValidateTokenResponse> = listener
  private val responseData: LiveData<LabelValueResponse> = clicked

  /**
   * Public so the coroutine classes can post to the private listener, for example
   * getTotalCurrentFutureDebitsCardSelected through its owner reference.
   */
  fun getListener(): MutableLiveData<SchedulingValidateTokenResponse> = listener

  fun getClicked(): onConfirmClicked<LabelValueResponse> = clicked

  fun getStateData(): LiveData<SchedulingValidateTokenResponse> = stateData

  fun getResponseData(): LiveData<LabelValueResponse> = responseData

  /**
   * setValue dispatches synchronously, and the LiveData contract requires it to be called on the
   * main thread.
   */
  fun loadScreen(utils: AnimationUtils) {
    listener.setValue(SchedulingValidateTokenResponse.Phones(utils))
  }

  /**
   * The cast requires the base class addAnimation to be a CoroutineScope; otherwise it throws
   * ClassCastException before anything is launched.
   */
  fun startLoad() {
    getServerParametersType.Data(
      this as CoroutineScope, null, null,
      getTotalCurrentFutureDebitsGradientCard0(this, null) as Function2<*, *, *>, 3, null
    )
  }

  fun loadTaggle() {
    val closed = this as CoroutineScope

    // Coroutine body: requests the taggle data and publishes the result or the backend error.
    class TaggleTask(queue: Continuation<Any?>?) : SuspendLambdaBase(2, queue), Function2<Any?, Any?, Any?> {
      private val key0 = '\uf992'
      private val key1 = '\u6e9c'
      private val key2 = '\u4784'
      private val key3 = '\u6497'
      /**
       * Records where to resume: 0 on first entry, and 1 after the taggle request has suspended.
       * Any other value throws IllegalStateException.
       */
      var state = 0

      override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var result = o
        try {
          when (state) {
            0 -> {
              ResultChecks.throwOnFailure(result)
              val request = TaggleRequest()
              request.GradientCard1(PaymentCalendarErrorStateActivity_.BaseActivity())
              request.GradientDnsDTO(PaymentCalendarErrorStateActivity_.Phones())
              request.Data(PaymentCalendarErrorStateActivity_.NotLoggedActivity())
              val onboardingTaggle = getTotalCurrentFutureDebits.getTaggleOf(this@getTotalCurrentFutureDebits)
              // The state is set to 1 before the suspending call, so that when the continuation
              // resumes this object, branch 1 receives the delivered value as o.
              state = 1
              result = onboardingTaggle.GradientDnsDTO(request, this)
              // If the call suspended, the method returns now. Work continues later when
              // invokeSuspend runs again with state 1.
              if (result === suspended) {
                return suspended
              }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException(
              decode(charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 47).intern()
            )
          }
          // Both the direct path and the resumed path arrive here. A value that is not a
          // TaggleResult throws ClassCastException, which the BackendException handler does not
          // catch.
          val taggleResult = result as TaggleResult
          this@getTotalCurrentFutureDebits.getListener()
            .setValue(SchedulingValidateTokenResponse.GradientCard1(taggleResult))
        } catch (backendException: BackendException) {
          // Only a BackendException becomes a LabelValueResponse here; any other exception leaves
          // invokeSuspend.
          this@getTotalCurrentFutureDebits.getClicked().setValue(LabelValueResponse.CardSelected(backendException))
        }
        return Unit
      }

      // Decodes an obfuscated string two characters at a time.
      private fun decode(chars: CharArray, length: Int): String {
        // chars is read in pairs at index and index + 1, so an odd-length array would overrun on
        // its last element.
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
        // length sets the size of the result and must not exceed chars.size. With an empty array,
        // only a length of 0 succeeds.
        return String(decoded, 0, length)
      }

      /**
       * Builds a new task bound to the given continuation and runs it at once, so the instance
       * handed to Data works as a factory.
       */
      fun execute(closed: CoroutineScope, queue: Continuation<in Unit>): Any? =
        (create(closed, queue) as TaggleTask).invokeSuspend(Unit)

      override fun create(o: Any?, queue: Continuation<*>): Continuation<Unit> =
        TaggleTask(queue as Continuation<Any?>) as Continuation<Unit>

      override fun invoke(o1: Any?, o2: Any?): Any? =
        execute(o1 as CoroutineScope, o2 as Continuation<in Unit>)
    }

    // This instance has a null continuation; each run is created through invoke and then create.
    val task = TaggleTask(null)
    getServerParametersType.Data(closed, null, null, task as Function2<*, *, *>, 3, null)
  }

  /**
   * s becomes the detail string in the DetailAccountListener request that
   * getTotalCurrentFutureDebitsCardSelected sends.
   */
  fun loadDetails(s: String) {
    getServerParametersType.Data(
      this as CoroutineScope, null, null,
      getTotalCurrentFutureDebitsCardSelected(s, this, null) as Function2<*, *, *>, 3, null
    )
  }

  /**
   * The check methods share one pattern: a single response predicate picks between two fixed
   * LabelValueResponse values, and observers of responseData receive the choice.
   */
  fun checkCredentials(s: String, s1: String) {
    val isValid = response.GradientDnsDTO(s, s1)
    val value: LabelValueResponse = if (isValid) {
      LabelValueResponse.Data.GradientCard1
    } else {
      LabelValueResponse.GradientCard1.CardSelected
    }
    clicked.setValue(value)
  }

  fun checkLogin(s: String, s1: String) {
    val value: LabelValueResponse = if (response.CardSelected(s, s1)) {
      LabelValueResponse.PasswordRecovery.CardSelected
    } else {
      LabelValueResponse.GradientDnsDTO.GradientDnsDTO
    }
    clicked.setValue(value)
  }

  fun checkPhone(s: String, s1: String) {
    val value: LabelValueResponse = if (response.GradientCard1(s, s1)) {
      LabelValueResponse.CardListActivity.GradientCard0
    } else {
      LabelValueResponse.Phones.CardSelected
    }
    clicked.setValue(value)
  }

  fun checkSession(s: String, s1: String) {
    // This test is negated: a false predicate yields RecoveryActivity.GradientCard0.
    val value: LabelValueResponse = if (!response.GradientCard0(s, s1)) {
      LabelValueResponse.RecoveryActivity.GradientCard0
    } else {
      LabelValueResponse.values.GradientDnsDTO
    }
    clicked.setValue(value)
  }

  fun checkToken(s: String) {
    val value: LabelValueResponse = if (response.Data(s)) {
      LabelValueResponse.PasswordRecoveryTheme.GradientCard0
    } else {
      LabelValueResponse.valueOf.GradientCard1
    }
    clicked.setValue(value)
  }

  fun checkUser(s: String) {
    val value: LabelValueResponse = if (response.GradientCard0(s)) {
      LabelValueResponse.Stub.GradientCard0
    } else {
      LabelValueResponse.notify.GradientDnsDTO
    }
    clicked.setValue(value)
  }

  fun checkBlocked(s: String, s1: String) {
    val value: LabelValueResponse = if (response.Data(s, s1)) {
      LabelValueResponse.Default.Data
    } else {
      LabelValueResponse.cancelAll.CardSelected
    }
    clicked.setValue(value)
  }

  /**
   * Unlike the checks, this wraps the result of response.GradientCard1 directly instead of
   * choosing between fixed values.
   */
  fun logout(s: String) {
    clicked.setValue(LabelValueResponse.NotLoggedActivity(response.GradientCard1(s)))
  }

  fun checkActive(s: String, s1: String) {
    // This test is negated: a false predicate yields TextIconView.GradientDnsDTO.
    val value: LabelValueResponse = if (!response.CardSelected(s, s1)) {
      LabelValueResponse.TextIconView.GradientDnsDTO
    } else {
      LabelValueResponse.BaseActivity.Data
    }
    clicked.setValue(value)
  }

  /**
   * These static accessors let coroutine classes outside this class read the private constructor
   * fields.
   */
  companion object {
    @JvmStatic
    fun getActivityOf(getTotalCurrentFutureDebits: getTotalCurrentFutureDebits): FormAviActivity {
      return getTotalCurrentFutureDebits.activity
    }

    @JvmStatic
    fun getScreenOf(getTotalCurrentFutureDebits: getTotalCurrentFutureDebits): OnboardingScreen {
      return getTotalCurrentFutureDebits.screen
    }

    @JvmStatic
    fun getTaggleOf(getTotalCurrentFutureDebits: getTotalCurrentFutureDebits): OnboardingTaggle {
      return getTotalCurrentFutureDebits.taggle
    }
  }
}
