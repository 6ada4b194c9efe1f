package o

class DateValidationTask(
    private val category: StatementCategoryViewModel,
    private val utils: DateUtils
) : DeviceCoresCollector(0), setEventListener<getHref> {

    override fun invoke(): getHref {
        DateValidation()
        return getHref.GradientDnsDTO
    }

    fun DateValidation() {
        category.emptyLookupResult = utils.GradientCard0().isEmpty()
        category.formStateLive.setValue(isCoachmarkExecuted.GradientCard1(utils))
    }

}
