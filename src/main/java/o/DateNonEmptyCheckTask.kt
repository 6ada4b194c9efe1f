package o

class DateNonEmptyCheckTask(
    private val utils: DateUtils,
    private val category: StatementCategoryViewModel
) : DeviceCoresCollector(0), setEventListener<getHref> {

    override fun invoke(): getHref {
        checkNonEmpty()
        return getHref.GradientDnsDTO
    }

    fun checkNonEmpty() {
        if (utils.GradientCard0().isNotEmpty()) {
            category.formStateLive.setValue(isCoachmarkExecuted.GradientCard1(utils))
        } else {
            category.fieldStateLive.setValue(`isAdvancedFiltersChanged$lib_release`.GradientCard1(false))
        }
    }

}
