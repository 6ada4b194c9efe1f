/*
 * Abstract view model whose subclasses must supply an integer through intValue.
 */
package o

abstract class BaseViewModel2 : BaseViewModel() {

    abstract fun intValue(): Int

    public override fun onCleared() {
        super.onCleared()
    }
}
