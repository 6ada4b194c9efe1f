/*
 * Adapts a one-argument function to ValueConsumer by forwarding each value to it and ignoring its
 * result.
 */
package o

class AccountData(private val getMonthsOfAge: Function1<Any?, Any?>) :
    ValueConsumer<Any> {

    override fun invoke(value: Any) {
        getMonthsOfAge.invoke(value)
    }
}
