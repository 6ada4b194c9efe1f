/*
 * Forwards the step, title, maximum step and enabled flag to the ToolbarProgressStepView found by
 * R.id.toolbar_progress_step_view in the given Activity. Each static entry point looks the view up
 * anew and leaves it alone when the view cannot be found. Each one also moves the shared counters
 * branchState and branchSeed modulo 128. The current step comes from
 * ProgressStepScreen.getSearchText().
 */
package app

import android.app.Activity
import br.com.daldadex.pf.ui.view.custom.ToolbarProgressStepView

// branchState and branchSeed are stepped by every member; their parity picks the branches below.
object ToolbarProgressSteps {
    private var branchState = 1
    private var branchSeed = 0

    init {
        branchSeed = (branchState + 77) % 128
    }

    @JvmStatic
    fun applyStep(activity: Activity?, field: ProgressStepScreen) {
        val view: ToolbarProgressStepView?
        if (activity != null) {
            view = activity.findViewById(R.id.toolbar_progress_step_view)
        } else {
            view = null
            branchState = (branchSeed + 39) % 128
        }
        if (view == null) {
            branchSeed = (branchState + 123) % 128
        } else {
            view.setStep(field.getSearchText())
        }
        branchState = (branchSeed + 47) % 128
    }

    @JvmStatic
    fun applyTitleAndStep(activity: Activity?, field: ProgressStepScreen, title: String) {
        val toolbarProgressStepView: ToolbarProgressStepView?
        if (activity != null) {
            toolbarProgressStepView = activity.findViewById(R.id.toolbar_progress_step_view)
        } else {
            branchSeed = (branchState + 61) % 128
            toolbarProgressStepView = null
        }
        if (toolbarProgressStepView != null) {
            toolbarProgressStepView.setTitle(title)
        }
        if (toolbarProgressStepView != null) {
            toolbarProgressStepView.setStep(field.getSearchText())
            branchState = (branchSeed + 95) % 128
        }
    }

    @JvmStatic
    fun applyMaxStep(activity: Activity?, step: Int) {
        val flow = branchSeed + 69
        branchState = flow % 128
        if (flow % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val view: ToolbarProgressStepView?
        if (activity != null) {
            view = activity.findViewById(R.id.toolbar_progress_step_view)
        } else {
            view = null
        }
        if (view == null) {
            branchState = (branchSeed + 61) % 128
        } else {
            view.setMaxStep(step)
        }
    }

    @JvmStatic
    fun applyEnabled(activity: Activity, enabled: Boolean) {
        branchSeed = (branchState + 81) % 128
        val toolbarProgressStepView: ToolbarProgressStepView? = activity.findViewById(R.id.toolbar_progress_step_view)
        if (toolbarProgressStepView != null) {
            toolbarProgressStepView.setProgressEnabled(enabled)
        }
        branchSeed = (branchState + 3) % 128
    }

    @JvmStatic
    fun applyStepMinusOne(activity: Activity?, field: ProgressStepScreen) {
        val view: ToolbarProgressStepView?
        if (activity == null) {
            val flow = branchState + 123
            branchSeed = flow % 128
            if (flow % 2 != 0) {
                throw NullPointerException()
            }
            view = null
        } else {
            view = activity.findViewById(R.id.toolbar_progress_step_view)
        }
        // Only values above 1 are pushed back by one: a getSearchText() of 3 sets step 2, while 1
        // or less leaves the view untouched.
        if (field.getSearchText() - 1 > 0) {
            val flow = branchState + 15
            branchSeed = flow % 128
            if (flow % 2 != 0) {
                throw NullPointerException()
            }
            // Returning here skips setStep when the activity was null or lacks the view.
            if (view == null) {
                return
            }

            view.setStep(field.getSearchText() - 1)
        }
    }
}
