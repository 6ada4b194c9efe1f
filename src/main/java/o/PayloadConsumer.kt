/*
 * Declares a single-method callback that receives a possibly null Payload value.
 */
package o

interface PayloadConsumer {
    fun accept(value: Payload?)
}
