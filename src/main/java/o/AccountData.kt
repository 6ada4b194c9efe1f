package o

class AccountData(private val getMonthsOfAge: ValueFunction) :
    ValueConsumer<Any> {

    override fun invoke(value: Any) {
        getMonthsOfAge.invoke(value)
    }
}
