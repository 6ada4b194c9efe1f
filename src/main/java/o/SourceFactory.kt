/*
 * Hands out a new LibraryVersionCollector as a property delegate on every call.
 */
package o

import kotlin.properties.ReadWriteProperty

object SourceFactory {
     fun <T: Any> createSource(): ReadWriteProperty<Any?, T> = LibraryVersionCollector()
}
