/*
 * Declares a source that exposes one ProvidedData value.
 */
package core

interface DataProvider {
    val data: ProvidedData
}
