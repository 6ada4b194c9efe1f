package support

class ValueConsumerAdapter(private val scroll: ValueFunction): ValueConsumer{
    override fun invoke(value: Any?) {
        this.scroll.invoke(value)
    }
}
