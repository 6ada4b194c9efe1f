/*
 * Two coroutine bodies drive the anim_show_password Lottie view of a setCallbacksMessenger. The
 * outer body looks that view up and, if it exists, passes the inner body with Dispatchers.Main to
 * getServerParametersType.Data, stores the result on the messenger and calls TextIconView. The
 * inner body waits for a delay taken from the messenger, then loads the animation JSON, applies an
 * optional speed and calls the view's GradientDnsDTO. Each body is started through invoke, which
 * runs create to copy itself with the receiver scope and then calls invokeSuspend.
 */
package o

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class `setCallbacksMessenger$RecoveryActivity`(
    @JvmField internal val messenger: setCallbacksMessenger,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField internal var CardSelected = 0
    private var Data: CoroutineScope? = null

    public override fun invokeSuspend(result: Any?): Any? {
        COROUTINE_SUSPENDED
        // CardSelected is the resume label, and this body never suspends, so any value other than
        // 0 means it was resumed out of order.
        if (CardSelected != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ElementEventModel.GradientDnsDTO(result)
        val scope = Data
        val view = messenger.Data(CardListActivity.GradientDnsDTO.anim_show_password) as LottieAnimationView?
        if (view != null) {
            messenger.GradientCard0(getServerParametersType.Data(scope,
                Dispatchers.Main, null,
                `setCallbacksMessenger$RecoveryActivity$GradientCard1`(view, null, this, scope), 2, null))
            setCallbacksMessenger.TextIconView(messenger)
        }
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a fresh instance, so the scope stored in Data belongs to that run only.
        val copy = `setCallbacksMessenger$RecoveryActivity`(messenger, completion as Continuation<Any?>)
        copy.Data = value as CoroutineScope?
        return copy as Continuation<Unit>
    }

    public override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as `setCallbacksMessenger$RecoveryActivity`)
            .invokeSuspend(Unit)
    }
}

internal class `setCallbacksMessenger$RecoveryActivity$GradientCard1`(
    @JvmField internal val lottieView: LottieAnimationView,
    completion: Continuation<Any?>?,
    @JvmField internal val parent: `setCallbacksMessenger$RecoveryActivity`,
    @JvmField internal val outerScope: CoroutineScope?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField internal var GradientCard1 = 0
    @JvmField internal var GradientDnsDTO: Any? = null
    private var TextIconView: CoroutineScope? = null

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // GradientCard1 holds the resume point: 0 on first entry and 1 after the delay, and the
        // animation code below is reached from both paths.
        val state = GradientCard1
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ElementEventModel.GradientDnsDTO(result)
        } else {
            ElementEventModel.GradientDnsDTO(result)
            val scope = TextIconView
            val delay = setCallbacksMessenger.GradientCard1(parent.messenger)
            // The label is set to 1 before the delay call so that resuming continues in the
            // state-1 branch instead of repeating the delay; the scope is kept in GradientDnsDTO
            // across the suspension.
            GradientDnsDTO = scope
            GradientCard1 = 1
            // Suspends until the delay has passed
            if (TransportBackendDiscovery.GradientCard1(delay, this) === suspended) {
                return suspended
            }
        }
        lottieView.setAnimationFromJson(setCallbacksMessenger.GradientDnsDTO(parent.messenger).toString())
        val recovery: PasswordRecovery? = setCallbacksMessenger.CardSelected(parent.messenger)
        // Without a PasswordRecovery the animation keeps its current speed.
        if (recovery != null) {
            lottieView.setSpeed(recovery.GradientCard1().GradientCard0().toFloat())
        }
        lottieView.GradientDnsDTO()
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = `setCallbacksMessenger$RecoveryActivity$GradientCard1`(lottieView,
            completion as Continuation<Any?>, parent, outerScope)
        copy.TextIconView = value as CoroutineScope?
        return copy as Continuation<Unit>
    }

    public override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as `setCallbacksMessenger$RecoveryActivity$GradientCard1`)
            .invokeSuspend(Unit)
    }
}
