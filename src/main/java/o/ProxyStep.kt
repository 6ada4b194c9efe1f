/*
 * Declares one query, isProxy, that an implementing step answers with a Boolean.
 */
package o

interface ProxyStep {

    fun isProxy() : Boolean
}
