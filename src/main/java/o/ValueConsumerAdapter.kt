package o

// Adapts a one-argument function to the consumer interface, discarding its result.
class ValueConsumerAdapter(private val scroll: Function1<Any?, Any?>) : ValueConsumer<Any?> {

    override fun invoke(value: Any?) {
        scroll.invoke(value)
    }
}
