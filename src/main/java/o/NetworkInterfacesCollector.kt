/*
 * Declares a memberless interface that is covariant in its type parameter R.
 */
package o

interface NetworkInterfacesCollector<out R>
