/*
 * Observable model that also listens for changes and exposes its current value.
 */
package o

interface ObservedValue<V> : ObservableModel<V>, ChangeListener<V> {

    fun get(): V

    interface Getter<V> : ObservableModel.Getter<V>, ChangeListener<V> {

    }

    val getter: Getter<V>

    fun getDelegate(): Any
}
