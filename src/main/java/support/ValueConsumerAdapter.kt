/*
 * Adapts a Kotlin function to ValueConsumer and discards the function's result.
 */
package support

import o.ValueConsumer

class ValueConsumerAdapter(private val scroll: Function1<Any?, Any?>): ValueConsumer<Any?>{
    override fun invoke(value: Any?) {
        this.scroll.invoke(value)
    }
}
