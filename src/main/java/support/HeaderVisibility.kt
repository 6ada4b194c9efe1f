/*
 * Header contract: a reset, update overloads for a Boolean, an Int or no argument, a String
 * resolve, and attaching to a Fragment.
 */
package support

import androidx.fragment.app.Fragment

interface HeaderVisibility {

    fun reset()

    fun update(selected: Boolean)

    fun update(newVisibility: Int)

    fun resolve(manager: String): String

    fun update()

    fun attach(host: Fragment)
}
