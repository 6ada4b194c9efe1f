/*
 * Holds shared mutable card and dispatch state in a process-wide singleton; every field starts
 * null and any caller can reassign it.
 */
package o

object LayerStore {

    var cardHolder: LayerComponents.CardHolder? = null
    var data: LayerComponents.LayerData? = null
    var cardSelected: LayerComponents.CardSelection? = null
    var cardState: LayerComponents.CardState? = null
    var dispatchState: DispatchState? = null
}
