/*
 * Declares a suspending fetch that takes two strings and yields a GradientCard0.
 */
package app

import o.`DrawerLayout$LayoutParams`

interface ScrimColor {
    suspend fun fetch(first: String, second: String): `DrawerLayout$LayoutParams`.GradientCard0
}
