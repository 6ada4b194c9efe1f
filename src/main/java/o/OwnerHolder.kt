/*
 * Holds one process-wide, mutable instance of each payment-screen collaborator, each null until
 * set. Bootstrap.init fills only the slots still null, building each from slots filled before it.
 * Color feeds message, bar, paymentStep, activityState, title and currentFragment, and those in
 * turn feed fragment, actionBarHolder, titleUpdater, baseView, errorHandler and presenter. A slot
 * assigned before init is kept, and its dependents receive that value. Reassigning a slot after
 * init leaves objects already built from the old value in place.
 */
package o

import android.content.Context

object OwnerHolder {
    @JvmStatic
    var activityState: ActivityState? = null
    var actionBarHolder: ActionBarHolder? = null
        @JvmStatic set
    var baseView: PaymentBaseView? = null
        @JvmStatic set
    @JvmStatic
    var currentFragment: FragmentProvider? = null
    var titleUpdater: ScreenTitleUpdater? = null
        @JvmStatic set
    var color: ColorProvider? = null
        @JvmStatic set
    @JvmStatic
    var paymentStep: PaymentStep? = null
    @JvmStatic
    var message: MessageProvider? = null
    @JvmStatic
    var title: TitleProvider? = null
    var errorHandler: ErrorHandler? = null
        @JvmStatic set
    var presenter: PaymentBasePresenter? = null
        @JvmStatic set
    var fragment: PaymentBaseFragment? = null
        @JvmStatic set
    @JvmStatic
    var bar: ActionBarController? = null

    /**
     * Has no instance state; its counters live in the companion, so every Bootstrap shares them.
     */
    class Bootstrap {
        companion object {
            // Branch counters; their parity selects the path taken.
            private var updatePv: Int = 0
            /**
             * Starting at 1, the first init that finds color null computes 1 + 13 = 14, an even
             * step.
             */
            private var initPv: Int = 1
        }

        // Creates every missing dependency, each built from the ones set up before it.
        fun init(context: Context) {
            // Color comes first because six later slots dereference it with !!.
            if (OwnerHolder.color == null) {
                val step = initPv + 13
                // updatePv keeps the step modulo 128, for example 14, and later steps read it.
                updatePv = step % 128
                if (step % 2 == 0) {
                    OwnerHolder.color = ColorProviderFactory.create(context)
                } else {
                    OwnerHolder.color = ColorProviderFactory.create(context)
                    84 / 0
                }
                val nextStep = updatePv + 119
                // With updatePv 14 this stores (14 + 119) % 128 = 5 into initPv.
                initPv = nextStep % 128
            }

            if (OwnerHolder.message == null) {
                val captMessageProv = OwnerHolder.color
                // !! throws if color is still null at this point.
                val messageProv = DefaultMessageProvider(captMessageProv!!)
                OwnerHolder.message = messageProv as MessageProvider
            }
            // fragment needs message, so this block must stay after the one above.
            if (OwnerHolder.fragment == null) {
                OwnerHolder.fragment = PaymentBaseFragment(OwnerHolder.message!!)
            }
            if (OwnerHolder.bar == null) {
                val actBarCtrl = OwnerHolder.color
                val controller = DefaultActionBarController(actBarCtrl!!) as ActionBarController
                OwnerHolder.bar = controller
            }
            if (OwnerHolder.actionBarHolder == null) {
                // Uses whatever bar holds now, including one a caller set before init.
                OwnerHolder.actionBarHolder = ActionBarHolder(OwnerHolder.bar!!)
            }
            if (OwnerHolder.paymentStep == null) {
                val payColorProv = OwnerHolder.color
                val step = DefaultPaymentStep(payColorProv!!) as PaymentStep
                OwnerHolder.paymentStep = step
                // Runs only when paymentStep was missing; with updatePv 14, initPv becomes (14 +
                // 123) % 128 = 9.
                val nextStep = updatePv + 123
                initPv = nextStep % 128
            }
            if (OwnerHolder.titleUpdater == null) {
                val payStepProv = OwnerHolder.paymentStep
                // titleUpdater is built on paymentStep, so it must follow that block.
                val scrnTitleUpdateProv = ScreenTitleUpdater(payStepProv!!)
                OwnerHolder.titleUpdater = scrnTitleUpdateProv
            }
            if (OwnerHolder.activityState == null) {
                val actStatProv = OwnerHolder.color
                val payColorProv = DefaultActivityState(actStatProv!!) as ActivityState
                OwnerHolder.activityState = payColorProv
            }
            if (OwnerHolder.baseView == null) {
                val activityStat = OwnerHolder.activityState
                val payBaseView = PaymentBaseView(activityStat!!)
                OwnerHolder.baseView = payBaseView
            }
            if (OwnerHolder.title == null) {
                val payColProv = OwnerHolder.color
                val payTitleProv = DefaultTitleProvider(payColProv!!) as TitleProvider
                OwnerHolder.title = payTitleProv
            }
            if (OwnerHolder.errorHandler == null) {
                // errorHandler takes the title provider, so title must be filled first.
                val errorTitleProv = OwnerHolder.title
                val errorHandler = ErrorHandler(errorTitleProv!!)
                OwnerHolder.errorHandler = errorHandler
            }
            if (OwnerHolder.currentFragment == null) {
                val currColProv = OwnerHolder.color
                val strUtil = StringUtil(currColProv!!) as FragmentProvider
                OwnerHolder.currentFragment = strUtil
            }
            if (OwnerHolder.presenter == null) {
                val currFragProv = OwnerHolder.currentFragment
                // presenter comes last because it needs currentFragment.
                val payPresenter = PaymentBasePresenter(currFragProv!!)
                OwnerHolder.presenter = payPresenter
            }
        }
    }
}
