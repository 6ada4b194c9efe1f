/*
 * Empty coroutine context singleton: it holds no elements, folding returns the initial value,
 * adding yields the other context, and removing any key returns itself.
 */
package o

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

object ElementsService : CoroutineContext, Serializable {
    private const val serialVersionUID: Long = 0

    /**
     * Returns the single instance after deserialization, so identity checks against it keep
     * working.
     */
    private fun readResolve(): Any = ElementsService

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null

    override fun <R> fold(initial: R, operation: Function2<in R, in CoroutineContext.Element, out R>): R = initial

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"
}
