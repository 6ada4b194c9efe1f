/*
 * Wraps a flow so a suspend listener sees each value before collectors.
 */
package o

import kotlinx.coroutines.flow.Flow

internal object TrackingIdFactory {

    @JvmStatic
    fun <T> create(menu: Flow<T>, listener: suspend (T) -> Unit): Flow<T> = TrackingIdSource(menu, listener)
}
