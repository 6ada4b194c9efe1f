package br.com.daldadex.ittimeline.ui.filters

import br.com.daldadex.ittimeline.model.filter.ITElement
import java.util.Comparator

/**
 * Ordena os elementos pelo tipo, em ordem decrescente
 */
class AccountCardTypeComparator<T>: Comparator<T> {
    override fun compare(itElement1: T, itElement2: T): Int {
        // Arguments are swapped to get descending order; an element that is not an ITElement
        // throws ClassCastException.
        return compareValues((itElement2 as ITElement).type, (itElement1 as ITElement).type)
    }
}
