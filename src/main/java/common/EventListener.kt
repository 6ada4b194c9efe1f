/*
 * EventListener adds a no-argument invoke operator, so implementations can be called like
 * functions returning R.
 */
package common

import o.NetworkInterfacesCollector

interface EventListener<R> : NetworkInterfacesCollector<R> {
    operator fun invoke(): R
}
