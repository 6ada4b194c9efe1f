/*
 * Adds eleven type parameters to NetworkInterfacesCollector of R, with no members of its own.
 */
package o

interface GestureDispatcher<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, R> :
        NetworkInterfacesCollector<R>
