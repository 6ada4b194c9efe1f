/*
 * Runs a fragment flow through three steps: value input, data review and transfer processing, plus
 * a bank redirect hand-off. attachListeners connects each fragment's callbacks to the private step
 * methods. Each step method saves data through the factory, builds the step fragment, sets its
 * status and updates the toolbar through the callback. showStep then either adds a back-stack
 * entry tagged with the step name or pops back to an existing one. goBack restores the toolbar
 * from the entry below the top.
 */
package o

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.daldadex.feature.open.initiation.commons.model.BankModel

class StepNavigator(
    private val stepIndex: Int,
    private val stepFragmentFactory: StepFragmentFactory,
    private val fragmentManager: FragmentManager,
    private val onUpdateToolbarListener: (title: Int?, isBackEnable: Boolean) -> Unit
) {

    fun attachListeners(context: Context, fragment: Fragment) {
        // Fragments of any other type get no listeners, so this must run for each new step
        // fragment before its callbacks can advance the flow.
        when (fragment) {
            is ValueInputFragment -> {
                fragment.setOnValueListener { value ->
                    this@StepNavigator.selectReview(value)
                }
            }
            is ProgressFragment -> {
                fragment.setOnReset {
                    // Passing true makes showStep reopen an existing input fragment instead of
                    // popping back to it.
                    this@StepNavigator.selectInput(true)
                }

                fragment.setOnValue { value, optionalMessage ->
                    this@StepNavigator.finishTransfer(value, optionalMessage)
                }
            }
            is BankRedirectFragment -> {
                // The redirect hands the current bank model from the factory and the received
                // value to DataTransferObject.internal.
                fragment.setOnUrlCallback { urlCallback ->
                    this@StepNavigator.submitBank(
                        context,
                        this@StepNavigator.stepFragmentFactory.getBankModel(),
                        urlCallback
                    )
                }

                fragment.setOnValueCallback { value ->
                    this@StepNavigator.selectReview(value)
                }
            }
        }
    }

    // Restores the toolbar state of the step below the top of the back stack.
    fun goBack() {
        val backStackEntryCount = this.fragmentManager.backStackEntryCount
        // This acts only with two or more entries. For example, a count of 3 reads index 1, the
        // entry shown once the top is popped.
        if (backStackEntryCount - 1 > 0) {
            val nameFragment =
                this.fragmentManager.getBackStackEntryAt(backStackEntryCount - 2).name
            val findFragmentByTag =
                this.fragmentManager.findFragmentByTag(
                    nameFragment
                )
                    ?: throw NullPointerException("null cannot be cast to non-null type br.com.daldadex.feature.open.initiation.commons.base.BaseOpbFragment")
            // Every tagged back-stack fragment is assumed to be a BaseOpbFragment. A missing tag
            // throws before the cast.
            val baseOpbFragment = findFragmentByTag as BaseOpbFragment
            val onUpdateToolbarListener = this.onUpdateToolbarListener
            // currentStep is used as an ordinal into ReviewStep, whose key gives the title and
            // whose value gives the back-enabled flag.
            val valueOf = ReviewStep.values()[baseOpbFragment.currentStep()].key
            onUpdateToolbarListener.invoke(
                valueOf,
                ReviewStep.values()[baseOpbFragment.currentStep()].value
            )
        }
    }

    fun selectInput(reset: Boolean = false) {

        ReviewStep.INPUT_VALUE.also { step ->
            this.stepFragmentFactory.createFragment(step).also { fragment ->
                fragment
                    .also { frame ->
                        this.onUpdateToolbarListener.invoke(fragment.toolbarTitle(), true)
                        frame.setStatus(0)
                    }
            }.also { openedFragment ->
                this.showStep(step, openedFragment, reset)
            }
        }
    }

    private fun selectReview(value: String) {

        // The value is stored before createFragment is called for the review step.
        this.stepFragmentFactory.saveValue(value)
        ReviewStep.REVIEW_DATA.also { step ->
            stepFragmentFactory.createFragment(step).also { fragment ->
                fragment.also { frame ->
                    this.onUpdateToolbarListener.invoke(fragment.toolbarTitle(), true)
                    frame.setStatus(1)
                }
            }.also { openedFragment ->
                this.showStep(step, openedFragment)
            }
        }
    }

    private fun finishTransfer(value: String, optional: String) {

        this.stepFragmentFactory.saveValue(value)
        this.stepFragmentFactory.saveOptional(optional)
        ReviewStep.TRANSFER_PROCESSING.also { step ->
            this.stepFragmentFactory.createFragment(step).also { fragment ->
                fragment.also { frame ->
                    frame.setStatus(2)
                }
            }.also { openedFragment ->
                this.showStep(step, openedFragment)
                // After processing starts, the toolbar shows no title and back is disabled.
                this.onUpdateToolbarListener.invoke(null, false)
            }
        }
    }

    private fun submitBank(context: Context, bankModel: BankModel, value: String) {
        DataTransferObject.internal(
            context,
            bankModel,
            value
        )
    }

    private fun showStep(
        step: ReviewStep,
        openedFragment: BaseOpbFragment,
        replace: Boolean = false
    ) {
        // The lookup tag equals the back-stack name given in openStep, so both calls below refer
        // to the same step.
        val reference = fragmentManager.findFragmentByTag(step.name)
        when (reference) {
            null -> {
                this.openStep(openedFragment, step)
            }
            else -> {
                if (replace) {
                    // The existing instance is committed again under a new back-stack entry with
                    // the same name. The freshly created fragment is discarded.
                    this.openStep(reference as BaseOpbFragment, step)
                } else {
                    // Flag 0 pops only the entries above the named one, leaving that step on top.
                    this.fragmentManager.popBackStack(step.name, 0)
                }
            }
        }
    }

    private fun openStep(openedFragment: BaseOpbFragment, step: ReviewStep) {
        this.fragmentManager.beginTransaction().also { it ->
            it.replace(stepIndex, openedFragment, step.name)
            // Each opened step gets its own entry, which lets goBack and popBackStack find it by
            // name.
            it.addToBackStack(step.name)
        }.also {
            // commit schedules the transaction rather than running it immediately.
            it.commit()
        }
    }
}
