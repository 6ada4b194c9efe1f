package o

import java.io.Serializable

object ElementsService : processActivity, Serializable {
    private const val serialVersionUID: Long = 0

    private fun readResolve(): Any = ElementsService

    override fun <E : processActivity.Element> get(key: processActivity.Key<E>): E? = null

    override fun <R> fold(initial: R, operation: Function2<in R, in processActivity.Element, out R>): R = initial

    override fun plus(context: processActivity): processActivity = context

    override fun minusKey(key: processActivity.Key<*>): processActivity = this

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"
}
