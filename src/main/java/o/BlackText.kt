/*
 * Contract for implementers to supply two no-argument callbacks, onCleared and dispose.
 */
package o

interface BlackText {
    fun onCleared()
    fun dispose()
}
