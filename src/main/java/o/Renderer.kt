/*
 * Implementers expose a single View through the viewToFocus property.
 */
package o

import android.view.View

interface Renderer {
    val viewToFocus: View
}
