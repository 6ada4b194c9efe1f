/*
 * Accepts a completion value and does nothing with it.
 */
package o

object NoOpCompletion : ResultSink<Any?> {

    override suspend fun complete(value: Any?) {
    }

}
