package o

// Adapts a one-argument function to the consumer interface, discarding its result.
class ValueConsumerAdapter(private val scroll: ValueFunction) : ValueConsumer {

    override fun invoke(value: Any?) {
        scroll.invoke(value)
    }
}
