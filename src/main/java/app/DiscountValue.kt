/*
 * Base ViewModel for discount state; each subclass defines how update refreshes it.
 */
package app

import androidx.lifecycle.ViewModel

abstract class DiscountValue : ViewModel(){
    abstract fun update()
}
