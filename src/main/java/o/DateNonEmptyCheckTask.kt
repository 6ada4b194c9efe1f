/*
 * Invoked with no arguments, it publishes a form state built from the DateUtils when its
 * GradientCard0() result is non-empty, and otherwise a GradientCard1(false) field state.
 */
package o

import kotlin.jvm.internal.Lambda

class DateNonEmptyCheckTask(
    private val utils: DateUtils,
    private val category: StatementCategoryViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        checkNonEmpty()
        return Unit
    }

    fun checkNonEmpty() {
        if (utils.GradientCard0().isNotEmpty()) {
            category.formStateLive.setValue(isCoachmarkExecuted.GradientCard1(utils))
        } else {
            category.fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.GradientCard1(false))
        }
    }

}
