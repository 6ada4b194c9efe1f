/*
 * Adapts a ValueMapper to ValueConsumer by passing each invoked value straight through.
 */
package o

class `RecyclerView$LayoutParams`(
    private val scroll: ValueMapper
) : ValueConsumer {

    override operator fun invoke(value: Any?) {
        scroll.invoke(value)
    }
}
