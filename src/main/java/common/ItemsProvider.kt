/*
 * Contract for supplying two separate item lists, primary and secondary.
 */
package common

import o.setBackgroundStrokeWidth

interface ItemsProvider {

    fun getPrimaryItems(): List<setBackgroundStrokeWidth>

    fun getSecondaryItems(): List<setBackgroundStrokeWidth>
}
