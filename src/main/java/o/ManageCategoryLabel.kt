package o

internal object ManageCategoryLabel : LambdaBase(1), UnaryFunction<CategoryResultItem, CharSequence> {

    override fun invoke(i: CategoryResultItem): CharSequence {
        val format: String = ""
        val _format = String.format(format, i.getLabel(), i.getDetails().getName(), i.getDetails().getValue())
        return _format
    }

}
