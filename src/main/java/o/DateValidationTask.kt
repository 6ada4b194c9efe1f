/*
 * Invoked with no arguments, it stores in emptyLookupResult whether the DateUtils GradientCard0()
 * result is empty, then publishes a form state built from those utils.
 */
package o

import kotlin.jvm.internal.Lambda

class DateValidationTask(
    private val category: StatementCategoryViewModel,
    private val utils: DateUtils
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        DateValidation()
        return Unit
    }

    fun DateValidation() {
        category.emptyLookupResult = utils.GradientCard0().isEmpty()
        category.formStateLive.setValue(isCoachmarkExecuted.GradientCard1(utils))
    }

}
