/*
 * Ignores modelClass and always returns a new MissingOperandException wrapping a fresh
 * NoninvertibleTransformException, cast unchecked to the requested type.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EmptyGraphicsStackException : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return MissingOperandException(AffineTransform.NoninvertibleTransformException()) as T
    }
}
